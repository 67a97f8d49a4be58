package androidx.slice.widget;

/** Stand-in for AndroidX Slice's ListContent (see SliceView): the rows of a slice. */
public class ListContent {
}
