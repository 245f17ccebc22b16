/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The kind field is fixed
 * at construction and decides which branch invoke runs. The payload is the object that branch
 * casts and acts on, and invoke's argument is cast per branch to a View, String, Integer, builder,
 * Text or other type. Each branch does one of three things: performs a side effect and returns
 * Unit, builds and returns a string, or forwards to a static handler and returns its result. A
 * kind that does not match its payload, or an argument of the wrong type, fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;
import com.google.mlkit.vision.text.Text;
import android.widget.FrameLayout;

import androidx.room.RoomDatabase;

import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel;
import com.raltevo.all.language.translate.camera.voice.model.ToneMode;
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NotSupportLanguageBottomSheet;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.live.GraphicOverlayManager;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.ReviewFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboarding1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboarding2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.widget.ToneAiDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.welcomeback.WelcomeBackFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.TapPasteLayout;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xslf.usermodel.XSLFTableCell;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;

public final class AdFailedCallback implements Function1 {

    /**
     * Receiver for the selected branch; its required type follows from kind, e.g. kind 5 needs a
     * CTNonVisualDrawingProps and kind 27 a POI Cell.
     */
    public final Object payload;
    /**
     * Branch selector: 0 to 27 reach explicit cases, and any other value, negative included,
     * reaches the default branch.
     */
    public final int kind;

    public AdFailedCallback(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * The overlay manager argument is not stored; only the processor is kept, as kind 9, so every
     * invoke hands its Text to the processor's onResult.
     */
    public AdFailedCallback(GraphicOverlayManager graphicOverlayManager, TextRecognitionProcessor textRecognitionProcessor) {
        this.kind = 9;
        this.payload = textRecognitionProcessor;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        // Each kind selects one of several bundled callbacks acting on the payload.
        switch (kind) {
            // The sheet's onSelect runs before dismiss, while the sheet is still showing; the
            // invoke argument is ignored.
            case 0:
                ((NotSupportLanguageBottomSheet) target).onSelect.invoke();
                ((NotSupportLanguageBottomSheet) target).dismiss();
                return unit;
            case 1:
                // Click-style kinds (1, 8, 11, 19, 20, 24, 26) pass the payload and the clicked
                // View to a static handler and return whatever it returns.
                return PdfViewerFragment.handleCloseClick((PdfViewerFragment) target, (View) obj);
            case 2:
                View adViewContainer = (FrameLayout) ((AdViewHolder) target).binding.adContainer;
                // 8 is View.GONE; visibility is written only when the container is not already
                // gone. Kinds 14 and 15 do the same for other holder types.
                if (adViewContainer.getVisibility() != 8) {
                    adViewContainer.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 3:
                GeneratedSerialDescriptor generatedDescriptor = (GeneratedSerialDescriptor) target;
                // Builds "name: serialName" for one element, e.g. index 1 with element name "age"
                // and a descriptor named "kotlin.Int" gives "age: kotlin.Int"; an index outside
                // elementNames throws ArrayIndexOutOfBoundsException.
                int elementIndex = (Integer) obj;
                return generatedDescriptor.elementNames[elementIndex] + ": " + generatedDescriptor.getElementDescriptor(elementIndex).getSerialName();
            case 4:
                PolymorphicSerializerImpl serializer = (PolymorphicSerializerImpl) target;
                ClassDescriptorBuilder builder = (ClassDescriptorBuilder) obj;
                // Adds two elements in order, "type" then "value". For a base class Shape, the
                // value descriptor is named "kotlinx.serialization.Polymorphic<Shape>". Any
                // annotations already on the builder are then replaced by the empty list.
                builder.element(builder, "type", TypeFieldDescriptor.descriptor);
                ClassDescriptorBuilder.element(builder, "value", ObjectsUtil.createSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", DescriptorKinds.valueKind, new SerialDescriptor[0]));
                builder.annotations = EmptyList.INSTANCE;
                return unit;
            case 5:
                ((CTNonVisualDrawingProps) target).setDescr((String) obj);
                return unit;
            case 6:
                ((XSLFTableCell) target).setText((String) obj);
                return unit;
            case 7:
                ((XSLFTextShape) target).setText((String) obj);
                return unit;
            case 8:
                return PreviewFileFragment.onPreviewClick((PreviewClickTarget) target, (View) obj);
            case 9:
                ((TextRecognitionProcessor) target).onResult.invoke((Text) obj);
                return unit;
            case 10:
                // The argument is typed Void, so callers pass null; the result comes from the
                // static logging handler.
                return RatingAppDialog.logReviewLaunchSuccess((Activity) target, (Void) obj);
            case 11:
                return ReviewFragment.onNextClicked((ReviewFragment) target, (View) obj);
            case 12:
                ((TaskHolder) target).task = (StreamTask) obj;
                return unit;
            case 13:
                // Returns the open helper the database builds from the given configuration, rather
                // than Unit.
                return ((RoomDatabase) target).createOpenHelper((DatabaseConfig) obj);
            case 14:
                View holderContainer = (FrameLayout) ((AdContainerHolder) target).binding.adContainer;
                if (holderContainer.getVisibility() != 8) {
                    holderContainer.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 15:
                View linearContainer = (FrameLayout) ((LinearViewHolder) target).binding.adContainer;
                if (linearContainer.getVisibility() != 8) {
                    linearContainer.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 16:
                // Kinds 16 and 22 forward a chosen model or tone mode to their dialog's handler.
                return SelectModelDialog.onModelSelected((SelectModelDialog) target, (ItemAIModel) obj);
            case 17:
                SerialDescriptorImpl descriptorImpl = (SerialDescriptorImpl) target;
                int descriptorIndex = (Integer) obj;
                // Same string shape as kind 3, but the element descriptor is read straight from
                // the elementDescriptors array.
                return descriptorImpl.elementNames[descriptorIndex] + ": " + descriptorImpl.elementDescriptors[descriptorIndex].getSerialName();
            case 18:
                // Returns the part of the payload text covered by the given range.
                return TextUtils2.substring((CharSequence) target, (IndexRange) obj);
            case 19:
                return SubOnboarding1Fragment.onNextClicked((SubOnboarding1Fragment) target, (View) obj);
            case 20:
                return SubOnboarding2Fragment.onNextClicked((SubOnboarding2Fragment) target, (View) obj);
            case 21:
                Function0 function0 = ((TapPasteLayout) target).onClickEdit;
                // onClickEdit may be null; in that case the tap does nothing and Unit is still
                // returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 22:
                return ToneAiDialog.handleToneModeSelected((ToneAiDialog) target, (ToneMode) obj);
            case 23:
                // Receives the text to copy as a String, not a View, with the input widget as
                // payload.
                return TranslatorFragment.onInputCopyClick((EditTextTranslator) target, (String) obj);
            case 24:
                return TranslatorFragment.onCloseTranslateClick((CloseTranslateTarget) target, (View) obj);
            case 25:
                TripleSerializer tripleSerializer = (TripleSerializer) target;
                ClassDescriptorBuilder tripleBuilder = (ClassDescriptorBuilder) obj;
                // The call order fixes the element indices: first is 0, second is 1, third is 2.
                tripleBuilder.element(tripleBuilder, "first", tripleSerializer.firstSerializer.getDescriptor());
                tripleBuilder.element(tripleBuilder, "second", tripleSerializer.secondSerializer.getDescriptor());
                tripleBuilder.element(tripleBuilder, "third", tripleSerializer.thirdSerializer.getDescriptor());
                return unit;
            case 26:
                return WelcomeBackFragment.navigateToHomeOnClick((WelcomeBackFragment) target, (View) obj);
            case 27:
                Cell cell = (Cell) target;
                String str = (String) obj;
                // A failing cell write is logged under the tag "XlsxTranslator" and swallowed, so
                // the caller still gets Unit and can continue with the next cell. The tag is set
                // before the warning so that the warning carries it.
                try {
                    cell.setCellValue(str);
                } catch (Exception e) {
                    CrashlyticsLogger crashlyticsLogger = LoggerHolder.logger;
                    crashlyticsLogger.setTag("XlsxTranslator");
                    crashlyticsLogger.warnWithMessage(e, "Failed to set cell value");
                }
                return unit;
            default:
                // Reached for every kind outside 0 to 27; the argument must be a String.
                return com.dortalor.sdk.ik_sdk.g.g.a((com.dortalor.sdk.ik_sdk.g.g) target, (String) obj);
        }
    }
}
