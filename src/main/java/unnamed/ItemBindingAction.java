package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a download's progress (0-100) on its row's ring (action 23: the chosen row, 22: the others). */
public final class ItemBindingAction implements Function1<Integer, Unit> {
    private final LanguageItemBinding binding;
    private final int action;

    public ItemBindingAction(LanguageItemBinding binding, int action) {
        this.binding = binding;
        this.action = action;
    }

    @Override
    public Unit invoke(Integer progress) {
        binding.circleProgress.setProgress(progress / 100f);
        return Unit.INSTANCE;
    }
}
