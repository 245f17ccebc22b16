/*
 * Creates one of three ViewModel types chosen by kind: 0, 1, or any other value; the requested
 * class is only null-checked in the last case.
 */
package unnamed;

public final class ViewModelFactory3 implements ViewModelFactory2 {
    public final int kind;

    public ViewModelFactory3(int i) {
        this.kind = i;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.v(true);
            case 1:
                return new DefaultViewModel();
            default:
                cls.getClass();
                return new ClassViewModel();
        }
    }
}
