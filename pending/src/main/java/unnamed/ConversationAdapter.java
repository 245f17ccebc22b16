package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

public final class ConversationAdapter extends DiffListAdapter {

    public final FunctionAdapter callback;

    public ConversationAdapter(FunctionAdapter callback) {
        super(new DiffConfig(12, createExecutor(), new ItemDiffCallback(6)));
        this.callback = callback;
    }

    private static ExecutorService createExecutor() {
        ExecutorService single = Executors.newSingleThreadExecutor();
        if (single != null) {
            return single;
        }

        synchronized (SharedExecutors.LOCK) {
            ExecutorService pool = SharedExecutors.sharedPool;
            if (pool == null) {
                pool = Executors.newFixedThreadPool(2);
                SharedExecutors.sharedPool = pool;
            }
            return pool;
        }
    }

    @Override
    public int getItemViewType(int i) {
        Object o = this.list.items.get(i);

        return ((Number) ((Pair) o).getFirst()).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();

        if (holder instanceof TranslateViewHolder) {
            TranslateViewHolder vh = (TranslateViewHolder) holder;
            Object o = list.items.get(position);

            Pair p = (Pair) o;
            Object second = p.getSecond();
            second.getClass();
            ConversationModel model = (ConversationModel) second;

            ConversationTranslateBinding binding = vh.binding;
            TextView tvNeedTranslate = binding.tvTextNeedTranslate;
            AppCompatImageView imvSpeak = binding.imvSpeak;

            tvNeedTranslate.setText(model.getTextNeedTranslate());
            binding.tvTextTranslated.setText(model.getTextTranslated());

            if (model.isSupportTTS() == true) {
                if (imvSpeak.getVisibility() != 0) imvSpeak.setVisibility(View.VISIBLE);
            } else {
                if (imvSpeak.getVisibility() != View.GONE) imvSpeak.setVisibility(View.GONE);
            }

            imvSpeak.setOnClickListener(new SpeakClickListener(vh.adapter, model, vh, 0));
            imvSpeak.setImageResource(model.isPlayTts()
                    ? R.drawable.ic_stop_speak
                    : R.drawable.ic_volume);

        } else if (holder instanceof TranslateRightViewHolder) {
            TranslateRightViewHolder vh = (TranslateRightViewHolder) holder;
            Object o = list.items.get(position);

            Pair p = (Pair) o;
            Object second = p.getSecond();
            second.getClass();
            ConversationModel model = (ConversationModel) second;

            ConversationTranslateBinding binding = vh.binding;
            TextView tvNeedTranslate = binding.tvTextNeedTranslate;
            AppCompatImageView imvSpeak = binding.imvSpeak;

            tvNeedTranslate.setText(model.getTextNeedTranslate());
            binding.tvTextTranslated.setText(model.getTextTranslated());

            if (model.isSupportTTS() == true) {
                if (imvSpeak.getVisibility() != 0) imvSpeak.setVisibility(View.VISIBLE);
            } else {
                if (imvSpeak.getVisibility() != View.GONE) imvSpeak.setVisibility(View.GONE);
            }

            imvSpeak.setOnClickListener(new SpeakClickListener(vh.adapter, model, vh, 1));
            imvSpeak.setImageResource(model.isPlayTts()
                    ? R.drawable.ic_stop_speak
                    : R.drawable.ic_volume);

        } else if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder vh = (HistoryViewHolder) holder;
            Object second = ((Pair) list.items.get(position)).getSecond();
            second.getClass();
            String text = (String) second;

            vh.binding.textView.setText(text);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        try {
            if (viewType != 0) {
                if (viewType != 1) {
                    if (viewType != 2) {
                        throw new Exception("View type not found");
                    }
                } else {
                    // R.layout.item_conversation_translate
                    LayoutInflater inf = LayoutInflater.from(parent.getContext());
                    boolean attach = false;
                    inf.getClass();
                    View view = inf.inflate(R.layout.item_conversation_translate, parent, attach);

                    // 1. imvSpeak
                    View childA = ViewBindings.findChildViewById(view, R.id.imvSpeak);
                    if (childA == null) {
                        ErrorReporter.report("Missing required view with ID: " +
                                view.getResources().getResourceName(R.id.imvSpeak));
                        return null;
                    }
                    AppCompatImageView imvSpeak = (AppCompatImageView) childA;

                    // 2. lConversation
                    View childB = ViewBindings.findChildViewById(view, R.id.lConversation);
                    if (childB == null) {
                        ErrorReporter.report("Missing required view with ID: " +
                                view.getResources().getResourceName(R.id.lConversation));
                        return null;
                    }

                    // 3. tvTextNeedTranslate
                    View childC = ViewBindings.findChildViewById(view, R.id.tvTextNeedTranslate);
                    if (childC == null) {
                        ErrorReporter.report("Missing required view with ID: " +
                                view.getResources().getResourceName(R.id.tvTextNeedTranslate));
                        return null;
                    }
                    AppCompatTextView tvNeedTranslate = (AppCompatTextView) childC;

                    // 4. tvTextTranslated
                    View childD = ViewBindings.findChildViewById(view, R.id.tvTextTranslated);
                    if (childD == null) {
                        ErrorReporter.report("Missing required view with ID: " +
                                view.getResources().getResourceName(R.id.tvTextTranslated));
                        return null;
                    }
                    AppCompatTextView tvTranslated = (AppCompatTextView) childD;

                    // 5. view
                    View childE = ViewBindings.findChildViewById(view, R.id.view);
                    if (childE == null) {
                        ErrorReporter.report("Missing required view with ID: " +
                                view.getResources().getResourceName(R.id.view));
                        return null;
                    }

                    ConversationTranslateBinding binding = new ConversationTranslateBinding(
                            (ConstraintLayout) view,
                            imvSpeak,
                            tvNeedTranslate,
                            tvTranslated,
                            childE,
                            0);
                    return new TranslateViewHolder(this, binding);
                }

                // R.layout.item_conversation_translate_right
                LayoutInflater inf = LayoutInflater.from(parent.getContext());
                boolean attach = false;
                inf.getClass();
                View view = inf.inflate(R.layout.item_conversation_translate_right, parent, attach);

                // 1. imvSpeak
                View childA = ViewBindings.findChildViewById(view, R.id.imvSpeak);
                if (childA == null) {
                    ErrorReporter.report("Missing required view with ID: " +
                            view.getResources().getResourceName(R.id.imvSpeak));
                    return null;
                }
                AppCompatImageView imvSpeak = (AppCompatImageView) childA;

                // 2. lConversation
                View childB = ViewBindings.findChildViewById(view, R.id.lConversation);
                if (childB == null) {
                    ErrorReporter.report("Missing required view with ID: " +
                            view.getResources().getResourceName(R.id.lConversation));
                    return null;
                }

                // 3. tvTextNeedTranslate
                View childC = ViewBindings.findChildViewById(view, R.id.tvTextNeedTranslate);
                if (childC == null) {
                    ErrorReporter.report("Missing required view with ID: " +
                            view.getResources().getResourceName(R.id.tvTextNeedTranslate));
                    return null;
                }
                AppCompatTextView tvNeedTranslate = (AppCompatTextView) childC;

                // 4. tvTextTranslated
                View childD = ViewBindings.findChildViewById(view, R.id.tvTextTranslated);
                if (childD == null) {
                    ErrorReporter.report("Missing required view with ID: " +
                            view.getResources().getResourceName(R.id.tvTextTranslated));
                    return null;
                }
                AppCompatTextView tvTranslated = (AppCompatTextView) childD;

                // 5. view
                View childE = ViewBindings.findChildViewById(view, R.id.view);
                if (childE == null) {
                    ErrorReporter.report("Missing required view with ID: " +
                            view.getResources().getResourceName(R.id.view));
                    return null;
                }

                ConversationTranslateBinding binding = new ConversationTranslateBinding(
                        (ConstraintLayout) view,
                        imvSpeak,
                        tvNeedTranslate,
                        tvTranslated,
                        childE,
                        1);
                return new TranslateRightViewHolder(this, binding);
            }

            // viewType == 0
            LayoutInflater inf = LayoutInflater.from(parent.getContext());
            inf.getClass();

            ItemHistoryDicBinding binding = ItemHistoryDicBinding.inflate(inf, parent);
            return new HistoryViewHolder(binding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
