/*
 * A three-argument composable lambda that emits one layout node and places styled content inside
 * it. The node uses boxMeasurePolicy with TOP_START alignment, and its modifier is the incoming
 * one passed through a.a together with a remembered block built from the state flow. It follows
 * the composer protocol: derive change bits for the modifier, skip the whole group when nothing
 * changed, otherwise start a node, set its policy, locals, key hash and modifier, emit the content
 * and end the node.
 */
package unnamed;

public final class LayeredContentLambda extends Lambda0 implements SuspendFunction3 {
   public final StateFlow layerState;
   public final long contentValue;
   public final TextStyleSpec style;
   public final ComposeFunction content;

   public LayeredContentLambda(MutableStateHolder state, long value, TextStyleSpec style, ComposeFunction content) {
      super(3);
      this.layerState = state;
      this.contentValue = value;
      this.style = style;
      this.content = content;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      UiModifier modifier = (UiModifier)modifierArg;
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the caller gave no state for the modifier, the composer is asked: 4 marks it changed
      // and 2 unchanged.
      if ((changed & 6) == 0) {
         int changedBit;
         if (((ComposeContextImpl)composer).changed(modifier)) {
            changedBit = 4;
         } else {
            changedBit = 2;
         }

         changed |= changedBit;
      }

      // Skips only when the 2 and 16 bits are set and the 1 bit is clear; e.g. changed=16 with an
      // unchanged modifier becomes 18, and 18 & 19 == 18.
      if ((changed & 19) == 18 && ((ComposeContextImpl)composer).isSkipping()) {
         ((ComposeContextImpl)composer).skipToGroupEnd();
      } else {
         ComposeContextImpl impl = (ComposeContextImpl)composer;
         StateFlow state = this.layerState;
         boolean stateChanged = impl.changed(state);
         Object block = impl.rememberedValue();
         // The block is rebuilt only when the state object differs from the last composition or
         // the slot is still empty; otherwise the stored block is reused.
         if (stateChanged || block == ComposerConstants.EMPTY) {
            block = new LayerBlock(state, 1);
            impl.updateRememberedValue(block);
         }

         UiModifier layered = androidx.compose.ui.graphics.a.a(modifier, (SuspendFunction1)block);
         LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
         int keyHash = impl.compoundKeyHash;
         LocalValueMap localMap = impl.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(impl, layered);
         UiNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
         impl.startNode();
         // A node is created only while inserting; on recomposition the existing node is reused
         // and only its properties are set.
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdater.set(impl, UiNodeSetters.SET_LOCAL_MAP, localMap);
         KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
         // The key hash is written on insert or when the remembered value no longer matches it.
         if (impl.inserting || !CoroutineBuilders.areEqual(impl.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, keyHashSetter);
         }

         NodeUpdater.set(impl, UiNodeSetters.SET_MODIFIER, materialized);
         StyledContent.content(this.contentValue, this.style, this.content, impl, 0);
         impl.endNode(true);
      }

      return CoroutineSingletons2.INSTANCE;
   }
}
