// Stand-in for the support library's RecyclerView (recyclerview-v7), which can't be had in this
// build: MainActivity only declares a field of this type.
package android.support.v7.widget;

/**
 * Not a View, unlike the real class.
 */
public class RecyclerView {
}
