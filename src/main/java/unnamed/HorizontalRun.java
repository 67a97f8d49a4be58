/*
 * Resolves a widget's horizontal start, end and width as a run of three linked nodes, in two
 * phases. resolve() reads the widget's horizontal behaviour and anchors, then either sets values
 * outright or links the nodes to parent, sibling or vertical-run nodes. update() is called as
 * those links resolve and computes percent, ratio, clamped and bias-placed values. apply() copies
 * a resolved start back onto the widget, while clear() and reset() undo resolution before another
 * pass; ratio sizing also writes the widget's vertical-run dimension, so the two runs share state.
 */
package unnamed;

import java.util.ArrayList;

public final class HorizontalRun extends DimensionRun {
   /**
    * Scratch output for computeDimensions, shared by every instance. Its two slots are read right
    * after each call, and a call that fits neither way leaves the previous contents in place.
    */
   public static final int[] sizes = new int[2];

   public HorizontalRun(LayoutWidget widget) {
      super(widget);
   }

   // Fits a width/height pair into the given box keeping the ratio; the result goes to sizes[0] and sizes[1].
   public static void computeDimensions(int[] sizes, int max1, int max2, int min1, int min2, float ratio, int ratioSide) {
      // The box is given as two edge positions per axis: max1 = 10, max2 = 110, min1 = 0, min2 =
      // 40 give width 100 and height 40.
      int width = max2 - max1;
      int height = min2 - min1;
      // Side 1 keeps the width and derives height = width * ratio. Side 0 keeps the height and
      // derives width = height * ratio. Both round by adding 0.5 and truncating.
      if (ratioSide != -1) {
         if (ratioSide != 0) {
            if (ratioSide != 1) {
               // Any side other than -1, 0 or 1 writes nothing.
               return;
            }

            sizes[0] = width;
            sizes[1] = (int)((float)width * ratio + 0.5F);
            return;
         }

         sizes[0] = (int)((float)height * ratio + 0.5F);
         sizes[1] = height;
         return;
      }

      // With no fixed side, both fits are tried and the first that stays inside the box wins.
      // Width 100, height 40 and ratio 2 give ratioWidth 80, so (80, 40). With ratio 3, ratioWidth
      // 120 is too wide, and ratioHeight = 100 / 3 + 0.5 = 33, so (100, 33).
      int ratioWidth = (int)((float)height * ratio + 0.5F);
      int ratioHeight = (int)((float)width / ratio + 0.5F);
      if (ratioWidth <= width) {
         sizes[0] = ratioWidth;
         sizes[1] = height;
      } else if (ratioHeight <= height) {
         sizes[0] = width;
         sizes[1] = ratioHeight;
      }

   }

   /**
    * Writes the start position to the widget only once the start node has resolved; otherwise the
    * widget keeps its previous horizontalStart.
    */
   @Override
   public final void apply() {
      LayoutNode start = this.start;
      if (start.resolved) {
         this.widget.horizontalStart = start.value;
      }
   }

   /**
    * Drops the resolver, invalidates the start, end and dimension nodes and marks the run
    * unresolved.
    */
   @Override
   public final void clear() {
      this.resolver = null;
      this.start.invalidate();
      this.end.invalidate();
      this.dimension.invalidate();
      this.resolved = false;
   }

   /**
    * False only when the width is MATCH_CONSTRAINT and matchMode is not 0. Any other behaviour, or
    * a matchMode 0 constraint, counts as dependent.
    */
   @Override
   public final boolean isDependent() {
      return this.dimensionBehavior != DimensionBehaviour.MATCH_CONSTRAINT || this.widget.matchMode == 0;
   }

   /**
    * Unlike clear, keeps the resolver and explicitly sets the resolved flags to false: on start
    * and end after invalidating them, and on the dimension directly.
    */
   public final void reset() {
      this.resolved = false;
      LayoutNode start = this.start;
      start.invalidate();
      start.resolved = false;
      LayoutNode end = this.end;
      end.invalidate();
      end.resolved = false;
      this.dimension.resolved = false;
   }

   /**
    * Builds the dependency graph for this axis. It either fixes values at once (fixed or
    * parent-matching width) or links start, end and dimension to other nodes so update() can
    * finish later. It returns at the first case that fully decides the links.
    */
   @Override
   public final void resolve() {
      LayoutWidget widget = this.widget;
      Dimension dimension = this.dimension;
      // A visible widget's current width is set on the dimension before dimension.resolved is
      // read.
      if (widget.visible) {
         dimension.setValue(widget.getWidth());
      }

      boolean resolved = dimension.resolved;
      ArrayList dependents = dimension.dependents;
      ArrayList targets = dimension.targets;
      DimensionBehaviour matchParent = DimensionBehaviour.MATCH_PARENT;
      DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
      DimensionBehaviour fixed = DimensionBehaviour.FIXED;
      LayoutNode end = this.end;
      LayoutNode start = this.start;
      // The horizontal behaviour is read from dimensionBehaviors[0] and cached only while the
      // width is unresolved; later passes reuse the cached value.
      if (!resolved) {
         LayoutWidget current = this.widget;
         DimensionBehaviour behaviour = current.dimensionBehaviors[0];
         this.dimensionBehavior = behaviour;
         if (behaviour != matchConstraint) {
            if (behaviour == matchParent) {
               LayoutWidget parent = current.horizontalParent;
               if (parent != null) {
                  DimensionBehaviour parentBehaviour = parent.dimensionBehaviors[0];
                  if (parentBehaviour == fixed || parentBehaviour == matchParent) {
                     // Parent-matching width inside a fixed or parent-matching parent is the
                     // parent's width minus both margins: 300 - 10 - 20 = 270, with start 10 after
                     // the parent's start and end 20 before its end.
                     int width = parent.getWidth() - this.widget.anchorLeft.getMargin() - this.widget.anchorRight.getMargin();
                     DimensionRun.connect(start, parent.horizontalRun.start, this.widget.anchorLeft.getMargin());
                     DimensionRun.connect(end, parent.horizontalRun.end, -this.widget.anchorRight.getMargin());
                     dimension.setValue(width);
                     return;
                  }
               }
            }

            // Only FIXED sets the width here; other behaviours, MATCH_CONSTRAINT included, go on
            // to the checks below.
            if (behaviour == fixed) {
               dimension.setValue(current.getWidth());
            }
         }
      } else if (this.dimensionBehavior == matchParent) {
         LayoutWidget current = this.widget;
         LayoutWidget parent = current.horizontalParent;
         if (parent != null) {
            DimensionBehaviour parentBehaviour = parent.dimensionBehaviors[0];
            if (parentBehaviour == fixed || parentBehaviour == matchParent) {
               DimensionRun.connect(start, parent.horizontalRun.start, current.anchorLeft.getMargin());
               DimensionRun.connect(end, parent.horizontalRun.end, -this.widget.anchorRight.getMargin());
               return;
            }
         }
      }

      // With a known width on a visible widget, every case returns, placing edges from whichever
      // anchors have targets or from the widget's x in its parent. A hidden widget falls through
      // to the constraint handling below.
      if (dimension.resolved) {
         LayoutWidget current = this.widget;
         if (current.visible) {
            Anchor[] anchors = current.dimensionAnchors;
            Anchor leftAnchor = anchors[0];
            Anchor leftTarget = leftAnchor.target;
            if (leftTarget != null && anchors[1].target != null) {
               // Chained widgets only record their margins as offsets, with the end margin
               // negated; no links are made here.
               if (current.isInChain()) {
                  start.offset = this.widget.dimensionAnchors[0].getMargin();
                  end.offset = -this.widget.dimensionAnchors[1].getMargin();
                  return;
               }

               // Otherwise each edge links to its anchor's target node at the margin, negated on
               // the end side, so a 16 margin puts end 16 before its target; both edges are then
               // marked delegated.
               LayoutNode startTarget = DimensionRun.getTargetNode(this.widget.dimensionAnchors[0]);
               if (startTarget != null) {
                  DimensionRun.connect(start, startTarget, this.widget.dimensionAnchors[0].getMargin());
               }

               LayoutNode endTarget = DimensionRun.getTargetNode(this.widget.dimensionAnchors[1]);
               if (endTarget != null) {
                  DimensionRun.connect(end, endTarget, -this.widget.dimensionAnchors[1].getMargin());
               }

               start.delegated = true;
               end.delegated = true;
               return;
            }

            if (leftTarget != null) {
               LayoutNode startTarget = DimensionRun.getTargetNode(leftAnchor);
               if (startTarget != null) {
                  DimensionRun.connect(start, startTarget, this.widget.dimensionAnchors[0].getMargin());
                  // Left-anchored only: start follows the target by the margin and end follows
                  // start by the known width. A target with no node leaves both edges unlinked.
                  DimensionRun.connect(end, start, dimension.value);
                  return;
               }

               return;
            }

            Anchor rightAnchor = anchors[1];
            if (rightAnchor.target != null) {
               LayoutNode endTarget = DimensionRun.getTargetNode(rightAnchor);
               if (endTarget != null) {
                  DimensionRun.connect(end, endTarget, -this.widget.dimensionAnchors[1].getMargin());
                  // Right-anchored only, mirrored: end sits the margin before its target and start
                  // sits the width before end.
                  DimensionRun.connect(start, end, -dimension.value);
                  return;
               }

               return;
            }

            // An unanchored non-helper widget whose anchor 7 has no target gets start at the
            // widget's x from the parent's start, with end following by the width.
            if (!(current instanceof HelperWidget) && current.horizontalParent != null && current.getAnchor(7).target == null) {
               LayoutWidget positioned = this.widget;
               DimensionRun.connect(start, positioned.horizontalParent.horizontalRun.start, positioned.getX());
               DimensionRun.connect(end, start, dimension.value);
               return;
            }

            return;
         }
      }

      // A MATCH_CONSTRAINT width cannot be set here, so this wires what update() will need.
      // matchMode 2 waits on a parent node and matchMode 3 on the vertical run; other modes add no
      // links.
      if (this.dimensionBehavior == matchConstraint) {
         LayoutWidget current = this.widget;
         int matchMode = current.matchMode;
         if (matchMode != 2) {
            if (matchMode == 3) {
               // With matchBehaviour 3, this run claims its own nodes and the vertical run's
               // start, end and dimension as their run. It then wires the two dimensions
               // differently for a chain-head widget, a chained one, or neither.
               if (current.matchBehaviour == 3) {
                  start.run = this;
                  end.run = this;
                  DimensionRun verticalRun = current.verticalRun;
                  verticalRun.start.run = this;
                  verticalRun.end.run = this;
                  dimension.run = this;
                  if (current.usesChainHead()) {
                     targets.add(this.widget.verticalRun.dimension);
                     this.widget.verticalRun.dimension.dependents.add(dimension);
                     DimensionRun otherRun = this.widget.verticalRun;
                     otherRun.dimension.run = this;
                     targets.add(otherRun.start);
                     targets.add(this.widget.verticalRun.end);
                     this.widget.verticalRun.start.dependents.add(dimension);
                     this.widget.verticalRun.end.dependents.add(dimension);
                  } else if (this.widget.isInChain()) {
                     this.widget.verticalRun.dimension.targets.add(dimension);
                     dependents.add(this.widget.verticalRun.dimension);
                  } else {
                     this.widget.verticalRun.dimension.targets.add(dimension);
                  }
               } else {
                  // Any other ratio behaviour: the width waits on the vertical dimension and
                  // edges, and start and end in turn wait on the width.
                  LayoutNode otherDimension = current.verticalRun.dimension;
                  targets.add(otherDimension);
                  otherDimension.dependents.add(dimension);
                  this.widget.verticalRun.start.dependents.add(dimension);
                  this.widget.verticalRun.end.dependents.add(dimension);
                  dimension.delegated = true;
                  dependents.add(start);
                  dependents.add(end);
                  start.targets.add(dimension);
                  end.targets.add(dimension);
               }
            }
         } else {
            // Percent width: the dimension waits on a parent dimension node and, being delegated,
            // start and end wait on it. Without a parent no links are added.
            LayoutWidget parent = current.horizontalParent;
            if (parent != null) {
               LayoutNode parentDimension = parent.verticalRun.dimension;
               targets.add(parentDimension);
               parentDimension.dependents.add(dimension);
               dimension.delegated = true;
               dependents.add(start);
               dependents.add(end);
            }
         }
      }

      LayoutWidget current = this.widget;
      Anchor[] anchors = current.dimensionAnchors;
      Anchor leftAnchor = anchors[0];
      Anchor leftTarget = leftAnchor.target;
      // Second pass over the anchors, now for a width still unknown. With targets on both sides
      // and no chain, this run registers as a dependent of both target nodes and takes type 4.
      if (leftTarget != null && anchors[1].target != null) {
         if (current.isInChain()) {
            start.offset = this.widget.dimensionAnchors[0].getMargin();
            end.offset = -this.widget.dimensionAnchors[1].getMargin();
            return;
         }

         LayoutNode startTarget = DimensionRun.getTargetNode(this.widget.dimensionAnchors[0]);
         LayoutNode endTarget = DimensionRun.getTargetNode(this.widget.dimensionAnchors[1]);
         if (startTarget != null) {
            startTarget.addDependent(this);
         }

         if (endTarget != null) {
            endTarget.addDependent(this);
         }

         this.type = 4;
         return;
      }

      if (leftTarget != null) {
         LayoutNode startTarget = DimensionRun.getTargetNode(leftAnchor);
         if (startTarget != null) {
            DimensionRun.connect(start, startTarget, this.widget.dimensionAnchors[0].getMargin());
            // One-sided anchoring with unknown width ties end to start through the dimension with
            // direction 1; the right-anchored case below ties start to end with -1.
            this.addDependency(end, start, 1, dimension);
            return;
         }
      } else {
         Anchor rightAnchor = anchors[1];
         if (rightAnchor.target != null) {
            LayoutNode endTarget = DimensionRun.getTargetNode(rightAnchor);
            if (endTarget != null) {
               DimensionRun.connect(end, endTarget, -this.widget.dimensionAnchors[1].getMargin());
               this.addDependency(start, end, -1, dimension);
               return;
            }
         } else if (!(current instanceof HelperWidget)) {
            LayoutWidget parent = current.horizontalParent;
            if (parent != null) {
               // No anchors: start is placed at x from the parent's start, with end waiting on the
               // width. Helper widgets and parentless widgets get no links.
               DimensionRun.connect(start, parent.horizontalRun.start, current.getX());
               this.addDependency(end, start, 1, dimension);
            }
         }
      }
   }

   /**
    * Called as linked nodes resolve. It first tries to size an unresolved MATCH_CONSTRAINT width
    * by percent or ratio, then, with both edges valid, fills in whichever of start, end and width
    * is still missing.
    */
   @Override
   public final void update(TimelineChild dependency) {
      // When BooleanHasher.orientation of the type gives 3, the edges are handled by connectCenter
      // between the left and right anchors instead.
      if (BooleanHasher.orientation(this.type) != 3) {
         Dimension dimension = this.dimension;
         boolean resolved = dimension.resolved;
         DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
         LayoutNode start = this.start;
         LayoutNode end = this.end;
         sizing: {
            // The sizing block runs only for an unresolved MATCH_CONSTRAINT width; break sizing
            // skips on to edge placement.
            if (!resolved && this.dimensionBehavior == matchConstraint) {
               LayoutWidget widget = this.widget;
               int matchMode = widget.matchMode;
               if (matchMode != 2) {
                  if (matchMode == 3) {
                     int matchBehaviour = widget.matchBehaviour;
                     if (matchBehaviour != 0 && matchBehaviour != 3) {
                        // width follows the height of the vertical run through the ratio
                        int ratioSide = widget.ratioSide;
                        int size;
                        // Height 50 and ratio 2 give width 100 for side 1 or -1, and 25 (50 / 2 +
                        // 0.5, truncated) for side 0. Any other side gives width 0.
                        if (ratioSide != -1) {
                           if (ratioSide == 0) {
                              size = (int)((float)widget.verticalRun.dimension.value / widget.dimensionRatio + 0.5F);
                           } else if (ratioSide != 1) {
                              size = 0;
                           } else {
                              size = (int)((float)widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5F);
                           }
                        } else {
                           size = (int)((float)widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5F);
                        }

                        dimension.setValue(size);
                     } else {
                        DimensionRun verticalRun = widget.verticalRun;
                        LayoutNode verticalStart = verticalRun.start;
                        LayoutNode verticalEnd = verticalRun.end;
                        boolean leftConnected = widget.anchorLeft.target != null;
                        boolean topConnected = widget.anchorTop.target != null;
                        boolean rightConnected = widget.anchorRight.target != null;
                        boolean bottomConnected = widget.anchorBottom.target != null;
                        int ratioSide = widget.ratioSide;
                        // All four sides anchored: the box comes from four edge positions, with
                        // start edges adding their offsets and end edges subtracting them.
                        // computeDimensions then writes both the width and the vertical run's
                        // height.
                        if (leftConnected && topConnected && rightConnected && bottomConnected) {
                           float ratio = widget.dimensionRatio;
                           ArrayList verticalStartTargets = verticalStart.targets;
                           int[] sizes = HorizontalRun.sizes;
                           // Vertical edges already resolved: their own values are used with the
                           // horizontal edges' first targets, and nothing is computed unless both
                           // horizontal edges are valid.
                           if (verticalStart.resolved && verticalEnd.resolved) {
                              if (start.valid && end.valid) {
                                 computeDimensions(sizes, ((LayoutNode)start.targets.get(0)).value + start.offset, ((LayoutNode)end.targets.get(0)).value - end.offset, verticalStart.value + verticalStart.offset,
                                         verticalEnd.value - verticalEnd.offset, ratio, ratioSide);
                                 dimension.setValue(sizes[0]);
                                 this.widget.verticalRun.dimension.setValue(sizes[1]);
                                 return;
                              }

                              return;
                           }

                           // Horizontal edges resolved: the roles swap, using the horizontal
                           // values with the vertical edges' first targets, and execution
                           // continues to the check below.
                           if (start.resolved && end.resolved) {
                              if (!verticalStart.valid || !verticalEnd.valid) {
                                 return;
                              }

                              computeDimensions(sizes, start.value + start.offset, end.value - end.offset, ((LayoutNode)verticalStartTargets.get(0)).value + verticalStart.offset,
                                      ((LayoutNode)verticalEnd.targets.get(0)).value - verticalEnd.offset, ratio, ratioSide);
                              dimension.setValue(sizes[0]);
                              this.widget.verticalRun.dimension.setValue(sizes[1]);
                           }

                           // When all four edges are valid, the box is recomputed from all four
                           // first targets, replacing any value just set.
                           if (!start.valid || !end.valid || !verticalStart.valid || !verticalEnd.valid) {
                              return;
                           }

                           computeDimensions(sizes, ((LayoutNode)start.targets.get(0)).value + start.offset, ((LayoutNode)end.targets.get(0)).value - end.offset,
                                   ((LayoutNode)verticalStartTargets.get(0)).value + verticalStart.offset, ((LayoutNode)verticalEnd.targets.get(0)).value - verticalEnd.offset, ratio, ratioSide);
                           dimension.setValue(sizes[0]);
                           this.widget.verticalRun.dimension.setValue(sizes[1]);
                        } else if (leftConnected && rightConnected) {
                           if (!start.valid || !end.valid) {
                              return;
                           }

                           float ratio = widget.dimensionRatio;
                           int startPosition = ((LayoutNode)start.targets.get(0)).value + start.offset;
                           int endPosition = ((LayoutNode)end.targets.get(0)).value - end.offset;
                           // Side 1 divides by the ratio, so span 200 and ratio 2 give height 100;
                           // if limitDimension cut that to 80, the width would become 160. Sides
                           // -1 and 0 multiply instead, and other sides set nothing.
                           if (ratioSide != -1 && ratioSide != 0) {
                              if (ratioSide == 1) {
                                 int width = this.limitDimension(endPosition - startPosition, 0);
                                 int height = (int)((float)width / ratio + 0.5F);
                                 int limitedHeight = this.limitDimension(height, 1);
                                 dimension.setValue(height != limitedHeight ? (int)((float)limitedHeight * ratio + 0.5F) : width);
                                 this.widget.verticalRun.dimension.setValue(limitedHeight);
                              }
                           } else {
                              int width = this.limitDimension(endPosition - startPosition, 0);
                              int height = (int)((float)width * ratio + 0.5F);
                              int limitedHeight = this.limitDimension(height, 1);
                              dimension.setValue(height != limitedHeight ? (int)((float)limitedHeight / ratio + 0.5F) : width);
                              this.widget.verticalRun.dimension.setValue(limitedHeight);
                           }
                        } else if (topConnected && bottomConnected) {
                           if (!verticalStart.valid || !verticalEnd.valid) {
                              return;
                           }

                           float ratio = widget.dimensionRatio;
                           int startPosition = ((LayoutNode)verticalStart.targets.get(0)).value + verticalStart.offset;
                           int endPosition = ((LayoutNode)verticalEnd.targets.get(0)).value - verticalEnd.offset;
                           if (ratioSide != -1) {
                              if (ratioSide == 0) {
                                 int height = this.limitDimension(endPosition - startPosition, 1);
                                 int width = (int)((float)height * ratio + 0.5F);
                                 int limitedWidth = this.limitDimension(width, 0);
                                 int newHeight = width != limitedWidth ? (int)((float)limitedWidth / ratio + 0.5F) : height;
                                 dimension.setValue(limitedWidth);
                                 this.widget.verticalRun.dimension.setValue(newHeight);
                                 break sizing;
                              }

                              // Side 0 multiplies the height by the ratio, sides -1 and 1 fall to
                              // the division below, and any other side skips sizing.
                              if (ratioSide != 1) {
                                 break sizing;
                              }
                           }

                           int height = this.limitDimension(endPosition - startPosition, 1);
                           int width = (int)((float)height / ratio + 0.5F);
                           int limitedWidth = this.limitDimension(width, 0);
                           int newHeight = width != limitedWidth ? (int)((float)limitedWidth * ratio + 0.5F) : height;
                           dimension.setValue(limitedWidth);
                           this.widget.verticalRun.dimension.setValue(newHeight);
                        }
                     }
                  }
               } else {
                  // matchMode 2 takes a percent of the parent's resolved width: 400 * 0.25 + 0.5 =
                  // 100.5, truncated to 100. An unresolved parent width leaves this width unset
                  // for a later call.
                  LayoutWidget parent = widget.horizontalParent;
                  if (parent != null) {
                     LayoutNode parentDimension = parent.horizontalRun.dimension;
                     if (parentDimension.resolved) {
                        float percentWidth = widget.percentWidth;
                        dimension.setValue((int)((float)parentDimension.value * percentWidth + 0.5F));
                     }
                  }
               }
            }
         }

         ArrayList startTargets = start.targets;
         if (start.valid) {
            ArrayList endTargets = end.targets;
            // Edge placement needs both edges valid and something still unresolved. First targets
            // are read, so each valid edge is expected to have at least one.
            if (end.valid && (!start.resolved || !end.resolved || !dimension.resolved)) {
               if (!dimension.resolved && this.dimensionBehavior == matchConstraint) {
                  LayoutWidget widget = this.widget;
                  // A stretched constraint (matchMode 0) outside a chain fills the span: targets 0
                  // and 300 with offsets 10 and -20 give start 10, end 280 and width 270.
                  if (widget.matchMode == 0 && !widget.isInChain()) {
                     LayoutNode startTarget = (LayoutNode)startTargets.get(0);
                     LayoutNode endTarget = (LayoutNode)endTargets.get(0);
                     int startValue = startTarget.value + start.offset;
                     int endValue = endTarget.value + end.offset;
                     start.setValue(startValue);
                     end.setValue(endValue);
                     dimension.setValue(endValue - startValue);
                     return;
                  }
               }

               // With constraintMode 1 the span is clamped. Span 500, dimension.max 400, minimum
               // 50 and maximum 300 give min(500, 400) = 400, then max(50, 400) = 400, then
               // min(300, 400) = 300. A maximum of 0 or less means no upper limit.
               if (!dimension.resolved && this.dimensionBehavior == matchConstraint && this.constraintMode == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                  LayoutNode startTarget = (LayoutNode)startTargets.get(0);
                  LayoutNode endTarget = (LayoutNode)endTargets.get(0);
                  int startValue = startTarget.value + start.offset;
                  int min = Math.min(endTarget.value + end.offset - startValue, dimension.max);
                  LayoutWidget widget = this.widget;
                  int maximum = widget.maximum;
                  int max = Math.max(widget.minimum, min);
                  dimension.setValue(maximum > 0 ? Math.min(maximum, max) : max);
               }

               // With a width known, start is placed inside the span by the widget's bias and end
               // follows by the width. Span 10 to 290, width 100 and bias 0.3 give start (290 - 10
               // - 100) * 0.3 + 10.5 = 64.5, truncated to 64, and end 164.
               if (dimension.resolved) {
                  LayoutNode startTarget = (LayoutNode)startTargets.get(0);
                  LayoutNode endTarget = (LayoutNode)endTargets.get(0);
                  int startValue = startTarget.value;
                  int startPosition = start.offset + startValue;
                  int endValue = endTarget.value;
                  int endPosition = end.offset + endValue;
                  float bias = this.widget.bias;
                  // both sides on the same node: center it
                  if (startTarget == endTarget) {
                     // Here the raw target value is used without offsets, so a node at 200 and
                     // width 100 give start 150 and end 250.
                     bias = 0.5F;
                  } else {
                     startValue = startPosition;
                     endValue = endPosition;
                  }

                  start.setValue((int)((float)(endValue - startValue - dimension.value) * bias + ((float)startValue + 0.5F)));
                  end.setValue(start.value + dimension.value);
               }
            }
         }

         return;
      }

      LayoutWidget widget = this.widget;
      this.connectCenter(widget.anchorLeft, widget.anchorRight, 0);
   }

   @Override
   public final String toString() {
      return "HorizontalRun " + this.widget.debugName;
   }
}
