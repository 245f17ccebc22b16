/*
 * RecyclerView adapter for LanguageModel rows whose list is diffed on a shared background pool;
 * the row whose code equals selectedCode gets its own layout and holder. getItemViewType picks
 * type 1 or 2, onCreateViewHolder inflates the matching layout and checks its views, and
 * onBindViewHolder sets the names and drives the download icon and progress ring from the model's
 * downloading, downloaded and offline flags. Each holder carries a lazily built DownloadTask,
 * which is started while its model is downloading.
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
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.CircleProgressBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageAdapter extends DiffListAdapter {
  /**
   * Compared with Objects.equals, so a null value matches a model whose code is also null.
   */
  public String selectedCode;
  public final ActivityBridge activity;

  public LanguageAdapter(ActivityBridge bridge) {
    // ItemDiffCallback kind 2 decides item and content equality, and the diff runs on the shared
    // pool instead of the library's default executor.
    super(new AsyncDifferConfig.Builder<>(new ItemDiffCallback(2)).setBackgroundThreadExecutor(createExecutor()).build());
    this.activity = bridge;
  }

  // Uses a shared two-thread pool, created on first use.
  private static ExecutorService createExecutor() {
    // The field is read once without the lock; only if it is null does the code lock and check
    // again, so two adapters created together still build only one pool.
    ExecutorService executor = SharedExecutors.executor;
    if (executor == null) {
      synchronized(SharedExecutors.lock) {
        if (SharedExecutors.executor == null) {
          SharedExecutors.executor = Executors.newFixedThreadPool(2);
        }
      }

      executor = SharedExecutors.executor;
    }

    return executor;
  }

  @Override
  public final int getItemViewType(int position) {
    // For example, with selectedCode "de" a row with code "de" gets type 1, and every other row,
    // including one with a null code, gets type 2.
    return java.util.Objects.equals(((LanguageModel)this.differ.getCurrentList().get(position)).getCode(), this.selectedCode) ? 1 : 2;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Both holder branches bind the same views; they differ only in the ItemBindingAction kind (23
    // against 22) and the click kind (1 against 0).
    LanguageModel model = (LanguageModel) this.differ.getCurrentList().get(position);
    if (holder instanceof SelectedLanguageViewHolder) {
      SelectedLanguageViewHolder selectedHolder = (SelectedLanguageViewHolder) holder;
      kotlin.Lazy<DownloadTask> lazyValue = selectedHolder.lazyValue;
      LanguageItemBinding binding = selectedHolder.binding;
      LanguageAdapter adapter = selectedHolder.adapter;
      TextView textView = binding.lbLanguageInInternal;
      View progressView = binding.circleProgress;
      textView.setText(LanguageNamesKt.baseModelName(model));
      binding.lbLanguageInRealLanguage.setText(LanguageNamesKt.displayShortInLanguage(model));
      AppCompatImageView ivDownload = binding.imvRatio;
      // Visibility is changed only when it differs.
      if (model.isOfflineAvailable()) {
        if (ivDownload.getVisibility() != View.VISIBLE) {
          ivDownload.setVisibility(View.VISIBLE);
        }
      } else if (ivDownload.getVisibility() != View.GONE) {
        ivDownload.setVisibility(View.GONE);
      }

      // States are checked in the order downloading, downloaded, offline-available, and the first
      // true one wins, so a downloading model shows the ring even if it is also marked downloaded.
      if (model.isDownloading()) {
        if (ivDownload.getVisibility() != View.GONE) {
          ivDownload.setVisibility(View.GONE);
        }

        if (progressView.getVisibility() != View.VISIBLE) {
          progressView.setVisibility(View.VISIBLE);
        }

        // start is called on every bind while the model is downloading, and each bind sets a
        // progress callback tied to this holder's binding.
        lazyValue.getValue().start();
        DownloadTask downloadTask = lazyValue.getValue();
        ItemBindingAction action = new ItemBindingAction(binding, 23);
        downloadTask.setOnProgress(action);
      } else if (model.isDownloaded()) {
        if (progressView.getVisibility() != View.GONE) {
          progressView.setVisibility(View.GONE);
        }

        if (ivDownload.getVisibility() != View.VISIBLE) {
          ivDownload.setVisibility(View.VISIBLE);
        }

        ivDownload.setImageResource(R.drawable.icon_language_downloaded);
      } else if (model.isOfflineAvailable()) {
        if (progressView.getVisibility() != View.GONE) {
          progressView.setVisibility(View.GONE);
        }

        if (ivDownload.getVisibility() != View.VISIBLE) {
          ivDownload.setVisibility(View.VISIBLE);
        }

        ivDownload.setImageResource(R.drawable.ic_language_download);
      } else {
        if (progressView.getVisibility() != View.GONE) {
          progressView.setVisibility(View.GONE);
        }

        if (ivDownload.getVisibility() != View.GONE) {
          ivDownload.setVisibility(View.GONE);
        }
      }

      ViewUtils.setClickAction(ivDownload, new LanguageClickAction(model, adapter, 1));
      return;
    }

    // A holder of neither class is left untouched.
    if (holder instanceof LanguageViewHolder) {
      LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
      kotlin.Lazy<DownloadTask> lazyValue = languageHolder.lazyValue;
      LanguageItemBinding binding = languageHolder.binding;
      LanguageAdapter adapter = languageHolder.adapter;
      TextView textView = binding.lbLanguageInInternal;
      View progressView = binding.circleProgress;
      textView.setText(LanguageNamesKt.baseModelName(model));
      binding.lbLanguageInRealLanguage.setText(LanguageNamesKt.displayShortInLanguage(model));
      AppCompatImageView ivDownload = binding.imvRatio;
      if (model.isOfflineAvailable()) {
        if (ivDownload.getVisibility() != View.VISIBLE) {
          ivDownload.setVisibility(View.VISIBLE);
        }
      } else if (ivDownload.getVisibility() != View.GONE) {
        ivDownload.setVisibility(View.GONE);
      }

      if (model.isDownloading()) {
        if (ivDownload.getVisibility() != View.GONE) {
          ivDownload.setVisibility(View.GONE);
        }

        if (progressView.getVisibility() != View.VISIBLE) {
          progressView.setVisibility(View.VISIBLE);
        }

        lazyValue.getValue().start();
        DownloadTask downloadTask = lazyValue.getValue();
        ItemBindingAction action = new ItemBindingAction(binding, 22);
        downloadTask.setOnProgress(action);
      } else if (model.isDownloaded()) {
        if (progressView.getVisibility() != View.GONE) {
          progressView.setVisibility(View.GONE);
        }

        if (ivDownload.getVisibility() != View.VISIBLE) {
          ivDownload.setVisibility(View.VISIBLE);
        }

        ivDownload.setImageResource(R.drawable.icon_language_downloaded);
      } else if (model.isOfflineAvailable()) {
        if (progressView.getVisibility() != View.GONE) {
          progressView.setVisibility(View.GONE);
        }

        if (ivDownload.getVisibility() != View.VISIBLE) {
          ivDownload.setVisibility(View.VISIBLE);
        }

        ivDownload.setImageResource(R.drawable.ic_language_download);
      } else {
        if (progressView.getVisibility() != View.GONE) {
          progressView.setVisibility(View.GONE);
        }

        if (ivDownload.getVisibility() != View.GONE) {
          ivDownload.setVisibility(View.GONE);
        }
      }

      ViewUtils.setClickAction(ivDownload, new LanguageClickAction(model, adapter, 0));
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Starts as the last view that gets checked, so if every earlier lookup succeeds and only
    // lbLanguageInRealLanguage is missing, the throw below already names the right ID.
    int missingId = R.id.lbLanguageInRealLanguage;
    // Type 2 inflates item_language, type 1 skips ahead to item_language_first, and any other type
    // throws IllegalStateException.
    if (viewType != 1) {
      if (viewType == 2) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflated = inflater.inflate(R.layout.item_language, parent, false);
        // Required children are looked up one after another; the first missing one sets missingId
        // and skips the rest, so the exception names only that view.
        CircleProgressBar circleProgress = (CircleProgressBar) ViewBindings.findChildViewById(inflated, R.id.circleProgress);
        if (circleProgress != null) {
          AppCompatImageView imvRatio = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.imvRatio);
          if (imvRatio != null) {
            AppCompatTextView lbLanguageInInternal = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.lbLanguageInInternal);
            if (lbLanguageInInternal != null) {
              AppCompatTextView lbLanguageInRealLanguage = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.lbLanguageInRealLanguage);
              if (lbLanguageInRealLanguage != null) {
                LanguageItemBinding binding = new LanguageItemBinding((ConstraintLayout) inflated, circleProgress, imvRatio, lbLanguageInInternal, lbLanguageInRealLanguage, 0);
                return new LanguageViewHolder(this, binding);
              }
            } else {
              missingId = R.id.lbLanguageInInternal;
            }
          } else {
            missingId = R.id.imvRatio;
          }
        } else {
          missingId = R.id.circleProgress;
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
      }
      throw new IllegalStateException("Invalid view type");
    }

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View inflated = inflater.inflate(R.layout.item_language_first, parent, false);
    CircleProgressBar circleProgress = (CircleProgressBar) ViewBindings.findChildViewById(inflated, R.id.circleProgress);
    if (circleProgress != null) {
      AppCompatImageView imvRatio = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.imvRatio);
      if (imvRatio != null) {
        // ivCheck must exist in the selected layout, but it is not kept in the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.ivCheck) != null) {
          AppCompatTextView lbLanguageInInternal = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.lbLanguageInInternal);
          if (lbLanguageInInternal != null) {
            AppCompatTextView lbLanguageInRealLanguage = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.lbLanguageInRealLanguage);
            if (lbLanguageInRealLanguage != null) {
              LanguageItemBinding binding = new LanguageItemBinding((ConstraintLayout) inflated, circleProgress, imvRatio, lbLanguageInInternal, lbLanguageInRealLanguage, 1);
              return new SelectedLanguageViewHolder(this, binding);
            }
          } else {
            missingId = R.id.lbLanguageInInternal;
          }
        } else {
          missingId = R.id.ivCheck;
        }
      } else {
        missingId = R.id.imvRatio;
      }
    } else {
      missingId = R.id.circleProgress;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
  }
}
