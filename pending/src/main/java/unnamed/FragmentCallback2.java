/*
 * Callback interface with one method taking an androidx.fragment.app.p argument.
 */
package unnamed;

public interface FragmentCallback2 {
    void onFragment(androidx.fragment.app.p fragment);
}
