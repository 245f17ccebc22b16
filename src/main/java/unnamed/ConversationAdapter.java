/*
 * Shows a conversation in a RecyclerView as headers and translated messages, each list item being
 * a kotlin Pair whose first value is the view type and whose second is the row's data.
 * getItemViewType reads that first value, onCreateViewHolder inflates the matching layout into a
 * binding and holder, and onBindViewHolder picks its path by holder class and fills the texts and
 * speak button. Type 0 carries a header String, types 1 and 2 carry a ConversationModel for the
 * left and right layouts. A speak tap reaches the callback with the model and its side; list diffs
 * run on a two-thread pool shared by all instances.
 */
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

import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationAdapter extends DiffListAdapter {

    /** Told of a tap on a row's speak button: the row's model and its side (0 left, 1 right). */
    public final Function2<ConversationModel, Integer, Unit> callback;

    public ConversationAdapter(Function2<ConversationModel, Integer, Unit> callback) {
        // Item comparison runs through ItemDiffCallback(6) on the shared pool, off the main
        // thread; createExecutor is static because no instance method may run before super is
        // called.
        super(new AsyncDifferConfig.Builder<>(new ItemDiffCallback(6)).setBackgroundThreadExecutor(createExecutor()).build());
        this.callback = callback;
    }

    /**
     * The adapter of a conversation input panel (LayoutViewInputConversation): its rows are headers
     * and messages, and a speak tap hands on the message alone. isLanguageFrom names the panel's side.
     */
    public ConversationAdapter(boolean isLanguageFrom, Function1<ConversationModel, Unit> onSpeak) {
        // The side argument is dropped: a tap on a left (0) or right (1) row reaches onSpeak the
        // same way.
        this((model, side) -> onSpeak.invoke(model));
    }

    // Uses a shared two-thread pool, created on first use.
    private static ExecutorService createExecutor() {
        // Locking on SharedExecutors.lock makes the null check and the creation one step, so two
        // adapters built at once still get one pool, not two.
        synchronized (SharedExecutors.lock) {
            ExecutorService pool = SharedExecutors.executor;
            if (pool == null) {
                pool = Executors.newFixedThreadPool(2);
                SharedExecutors.executor = pool;
            }
            return pool;
        }
    }

    @Override
    public int getItemViewType(int i) {
        Object o = differ.getCurrentList().get(i);

        // For an item Pair(2, model) this returns 2, which onCreateViewHolder turns into a
        // right-hand message row; a first value that is not a Number throws ClassCastException.
        return ((Number) ((Pair) o).getFirst()).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Throws NullPointerException on a null holder before any list read.
        holder.getClass();

        // The holder's class, fixed in onCreateViewHolder by the view type, decides how the item's
        // second value is cast: ConversationModel for both message holders, String for headers.
        if (holder instanceof TranslateViewHolder) {
            TranslateViewHolder vh = (TranslateViewHolder) holder;
            Object o = differ.getCurrentList().get(position);

            Object second = ((Pair) o).getSecond();
            // A null payload throws NullPointerException here rather than being bound as empty
            // text.
            second.getClass();
            ConversationModel model = (ConversationModel) second;

            ConversationTranslateBinding binding = vh.binding;
            TextView tvNeedTranslate = binding.tvTextNeedTranslate;
            AppCompatImageView imvSpeak = binding.imvSpeak;

            tvNeedTranslate.setText(model.getTextNeedTranslate());
            binding.tvTextTranslated.setText(model.getTextTranslated());

            // setVisibility is called only when the state differs; a hidden button is GONE, so it
            // takes no space in the row.
            if (model.isSupportTTS() == true) {
                if (imvSpeak.getVisibility() != View.VISIBLE) imvSpeak.setVisibility(View.VISIBLE);
            } else {
                if (imvSpeak.getVisibility() != View.GONE) imvSpeak.setVisibility(View.GONE);
            }

            // A new listener per bind captures this row's model, so a recycled holder reports the
            // row it now shows, not an earlier one; side 0 marks the left layout.
            imvSpeak.setOnClickListener(new SpeakClickListener(vh.adapter, model, vh, 0));
            // The stop icon shows while the model's isPlayTts is true, otherwise the volume icon.
            imvSpeak.setImageResource(model.isPlayTts()
                    ? R.drawable.ic_stop_speak
                    : R.drawable.ic_volume);

        } else if (holder instanceof TranslateRightViewHolder) {
            TranslateRightViewHolder vh = (TranslateRightViewHolder) holder;
            Object o = differ.getCurrentList().get(position);

            Object second = ((Pair) o).getSecond();
            second.getClass();
            ConversationModel model = (ConversationModel) second;

            ConversationTranslateBinding binding = vh.binding;
            TextView tvNeedTranslate = binding.tvTextNeedTranslate;
            AppCompatImageView imvSpeak = binding.imvSpeak;

            tvNeedTranslate.setText(model.getTextNeedTranslate());
            binding.tvTextTranslated.setText(model.getTextTranslated());

            if (model.isSupportTTS() == true) {
                if (imvSpeak.getVisibility() != View.VISIBLE) imvSpeak.setVisibility(View.VISIBLE);
            } else {
                if (imvSpeak.getVisibility() != View.GONE) imvSpeak.setVisibility(View.GONE);
            }

            // Same as the left path, but the callback gets side 1.
            imvSpeak.setOnClickListener(new SpeakClickListener(vh.adapter, model, vh, 1));
            imvSpeak.setImageResource(model.isPlayTts()
                    ? R.drawable.ic_stop_speak
                    : R.drawable.ic_volume);

        } else if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder vh = (HistoryViewHolder) holder;
            Object second = ((Pair) differ.getCurrentList().get(position)).getSecond();
            second.getClass();
            // Header rows carry a String, as in Pair(0, text), so a ConversationModel here would
            // throw ClassCastException.
            String text = (String) second;

            vh.binding.textView.setText(text);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws NullPointerException here, before any inflation.
        parent.getClass();

        try {
            // Checks run 0, then 1, then 2: type 1 inflates and returns the left row inside the
            // inner branch, type 2 falls out of it to the right row below, type 0 skips to the
            // header at the end, and any other value throws.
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
                    // Passing parent gives the view its layout params; attach stays false because
                    // RecyclerView adds the view itself.
                    View view = inf.inflate(R.layout.item_conversation_translate, parent, attach);

                    // 1. imvSpeak
                    View childA = ViewBindings.findChildViewById(view, R.id.imvSpeak);
                    if (childA == null) {
                        // A missing view is reported through ErrorReporter.report with its
                        // resource name, and the method returns null instead of a holder.
                        ErrorReporter.report("Missing required view with ID: " +
                                view.getResources().getResourceName(R.id.imvSpeak));
                        return null;
                    }
                    // The layout's imvSpeak must be an AppCompatImageView; any other class throws
                    // ClassCastException.
                    AppCompatImageView imvSpeak = (AppCompatImageView) childA;

                    // 2. lConversation
                    View childB = ViewBindings.findChildViewById(view, R.id.lConversation);
                    // lConversation must exist but is not kept: the binding has no field for it.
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

                    // The layout root must be a ConstraintLayout; side 0 marks the left layout.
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
                // The right layout must hold the same five ids as the left one, checked in the
                // same order.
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

                // Side 1 marks the right layout, and this holder class routes binding to the side
                // 1 path.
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

            // Type 0 builds a header holder whose only looked-up view is textView.
            HeaderBinding binding = HeaderBinding.inflate(inf, parent);
            return new HistoryViewHolder(binding);
        } catch (Throwable throwable) {
            // Catching Throwable covers the checked Exception above; sneakyThrow rethrows the same
            // object without wrapping, so callers see the original exception type and message.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so it cannot fail; the throwable itself leaves, and
        // the RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }


    /** A message row's views (layout item_conversation_translate and its right-hand twin). */
    static final class ConversationTranslateBinding {
        final ConstraintLayout root;
        final AppCompatImageView imvSpeak;
        final AppCompatTextView tvTextNeedTranslate;
        final AppCompatTextView tvTextTranslated;
        /**
         * The id view is kept as a plain View, with no cast.
         */
        final View view;
        /**
         * 0 for the left layout, 1 for the right, as set in onCreateViewHolder.
         */
        final int side;

        ConversationTranslateBinding(ConstraintLayout root, AppCompatImageView imvSpeak, AppCompatTextView tvTextNeedTranslate,
                                     AppCompatTextView tvTextTranslated, View view, int side) {
            this.root = root;
            this.imvSpeak = imvSpeak;
            this.tvTextNeedTranslate = tvTextNeedTranslate;
            this.tvTextTranslated = tvTextTranslated;
            this.view = view;
            this.side = side;
        }
    }

    /** A header row (layout item_conversation_header): the languages of the messages below it. */
    static final class HeaderBinding {
        final View root;
        final TextView textView;

        HeaderBinding(View root, TextView textView) {
            this.root = root;
            this.textView = textView;
        }

        /**
         * Inflated with attach false like the message rows; the root is not cast, so any view
         * class serves.
         */
        static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            View root = inflater.inflate(R.layout.item_conversation_header, parent, false);
            return new HeaderBinding(root, root.findViewById(R.id.textView));
        }
    }

    /**
     * Holds the adapter so onBindViewHolder can give it to each new SpeakClickListener, which
     * calls the adapter's callback.
     */
    static final class TranslateViewHolder extends RecyclerView.ViewHolder {
        final ConversationAdapter adapter;
        final ConversationTranslateBinding binding;

        TranslateViewHolder(ConversationAdapter adapter, ConversationTranslateBinding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * A class apart from the left holder, so that onBindViewHolder's instanceof checks can tell
     * the two sides apart.
     */
    static final class TranslateRightViewHolder extends RecyclerView.ViewHolder {
        final ConversationAdapter adapter;
        final ConversationTranslateBinding binding;

        TranslateRightViewHolder(ConversationAdapter adapter, ConversationTranslateBinding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * Holds header rows; the String it shows comes from the item Pair's second value.
     */
    static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        final HeaderBinding binding;

        HistoryViewHolder(HeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** A tap on a message's speak button: the adapter's callback gets the message and its side. */
    static final class SpeakClickListener implements View.OnClickListener {
        private final ConversationAdapter adapter;
        private final ConversationModel model;
        private final RecyclerView.ViewHolder holder;
        private final int side;

        SpeakClickListener(ConversationAdapter adapter, ConversationModel model, RecyclerView.ViewHolder holder, int side) {
            this.adapter = adapter;
            this.model = model;
            this.holder = holder;
            this.side = side;
        }

        @Override
        public void onClick(View v) {
            // Passes the model and side captured at bind time, so a tap reports the row as it was
            // when last bound.
            adapter.callback.invoke(model, side);
        }
    }
}
