/*
 * Packs many unrelated one-argument functions into a single Function1 class. The kind fixed at
 * construction picks which cast and action invoke applies to its argument. Some cases delegate to
 * static helpers on fragments and view models, some read a field of the argument, some return the
 * shared unit value or a constant, and two look up a serializer by class reference. An argument of
 * the wrong type for the chosen kind throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.FrameLayout;

import com.elnetec.imagepicker.dialogs.single.SingleImagePickerBottomSheetDialog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel;
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel;
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel;
import com.raltevo.all.language.translate.camera.voice.model.SelectHistoryModel;
import com.raltevo.all.language.translate.camera.voice.presentation.history.ChildSaveTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedBackOption;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel;

import java.util.Map;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the case in invoke. Values 0 to 28 have their own branches, and every other value,
     * negatives included, falls to the ad-failure handler.
     */
    public final int kind;

    public LambdaDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Returns the chosen case's result. obj stays null unless a case assigns it, and that null is
     * what case 27 returns when no serializer is found.
     */
    @Override
    public final Object invoke(Object t) {
        int i = this.kind;
        Object obj = null;
        kd9 unit = kd9.a;
        switch (i) {
            case 0:
                return CameraPreviewFragment.handlePreviewClick((View) t);
            case 1:
                // Cases 1 to 3 behave the same: each returns the ValueHolder's value field
                // unchanged.
                obj = ((ValueHolder) t).value;
                return obj;
            case 2:
                obj = ((ValueHolder) t).value;
                return obj;
            case 3:
                obj = ((ValueHolder) t).value;
                return obj;
            case 4:
                return ChildSaveTranslateFragment.getHistoryTimeStamp((HistoryModel) t);
            case 5:
                return ChildSaveTranslateFragment.getDocumentTimeStamp((DocumentModel) t);
            case 6:
                return ChildSaveTranslateFragment.getConversationId((ConversationModel) t);
            case 7:
                return FeedbackViewModel.optionLabel((FeedBackOption) t);
            case 8:
                // getClass throws NullPointerException on a null view. Otherwise the view is
                // ignored and unit is returned.
                View view = (View) t;
                int i2 = GuideLineSetAppDefaultActivity.DEFAULT_VALUE;
                view.getClass();
                obj = unit;
                return obj;
            case 9:
                String str = (String) t;
                // The string argument is ignored, so every call yields the same LIKE selection
                // with one placeholder for the bound value.
                return "_data LIKE ?";
            case 10:
                DescriptorBuilder Json = (DescriptorBuilder) t;
                // Registers five element descriptors on the builder in this order: JsonPrimitive,
                // JsonNull, JsonLiteral, JsonObject, JsonArray. Each is built from a
                // DescriptorLambda of kind 5 to 9 wrapped in a DeferredDescriptor, and unit is
                // returned afterwards.
                Json.getClass();
                DescriptorLambda primitiveLambda = new DescriptorLambda(5);
                DescriptorBuilder.subscribeRemove(Json, "JsonPrimitive", new DeferredDescriptor(primitiveLambda));
                DescriptorLambda nullLambda = new DescriptorLambda(6);
                DescriptorBuilder.subscribeRemove(Json, "JsonNull", new DeferredDescriptor(nullLambda));
                DescriptorLambda literalLambda = new DescriptorLambda(7);
                DescriptorBuilder.subscribeRemove(Json, "JsonLiteral", new DeferredDescriptor(literalLambda));
                DescriptorLambda objectLambda = new DescriptorLambda(8);
                DescriptorBuilder.subscribeRemove(Json, "JsonObject", new DeferredDescriptor(objectLambda));
                DescriptorLambda arrayLambda = new DescriptorLambda(9);
                DescriptorBuilder.subscribeRemove(Json, "JsonArray", new DeferredDescriptor(arrayLambda));
                obj = unit;
                return obj;
            case 11:
                Map.Entry entry = (Map.Entry) t;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonItem value = (JsonItem) entry.getValue();
                // Formats one object member as the key text written by JsonQuoting.appendQuoted,
                // then a colon, then the value's toString. A value that prints as 1 therefore
                // gives the key text followed by :1.
                StringBuilder sb = new StringBuilder();
                JsonQuoting.appendQuoted(key, sb);
                obj = sb.append(':').append(value).toString();
                return obj;
            case 12:
                ContentNode node = (ContentNode) t;
                node.getClass();
                // Cases 12 to 15 are identical: each throws on a null node and otherwise returns
                // its content.
                obj = node.content;
                return obj;
            case 13:
                ContentNode node2 = (ContentNode) t;
                node2.getClass();
                obj = node2.content;
                return obj;
            case 14:
                ContentNode node3 = (ContentNode) t;
                node3.getClass();
                obj = node3.content;
                return obj;
            case 15:
                ContentNode node4 = (ContentNode) t;
                node4.getClass();
                obj = node4.content;
                return obj;
            case 16:
                ValueEntry valueEntry = (ValueEntry) t;
                valueEntry.getClass();
                obj = valueEntry.value;
                return obj;
            case 17:
                Void unused = (Void) t;
                // The Void argument is ignored, and DefaultValues.NONE is returned.
                return DefaultValues.NONE;
            case 18:
                ((View) t).getClass();
                obj = unit;
                return obj;
            case 19:
                return SelectHistoryFragment.documentTimeStamp((SelectHistoryModel) t);
            case 20:
                return SelectHistoryFragment.conversationTimeStamp((SelectHistoryModel) t);
            case 21:
                return SelectHistoryFragment.textTimeStamp((SelectHistoryModel) t);
            case 22:
                return SelectHistoryFragment.favoriteTimeStamp((SelectHistoryModel) t);
            case 23:
                ItemSequence sequence = (ItemSequence) t;
                sequence.getClass();
                // Returns the sequence's iterator rather than the sequence itself.
                obj = sequence.iterator();
                return obj;
            case 24:
                // Identity: the argument, null included, comes back unchanged.
                return t;
            case 25:
                // Returns true only for a null argument; any non-null value of any type gives
                // false.
                return Boolean.valueOf(t == null);
            case 26:
                ClassRef typeArguments = (ClassRef) t;
                typeArguments.getClass();
                // Looks up a registered serializer first. When none is found, an interface class
                // gets a new InterfaceSerializer, and any other class yields null.
                fc5 serializer = SerializerLookup.find(typeArguments);
                obj = serializer;
                if (obj == null) {
                    return ClassRefs.toJavaClass(typeArguments).isInterface() ? new InterfaceSerializer(typeArguments) : obj;
                }
                return obj;
            case 27:
                ClassRef typeArguments2 = (ClassRef) t;
                typeArguments2.getClass();
                fc5 serializer2 = SerializerLookup.find(typeArguments2);
                if (serializer2 == null) {
                    // Uses the same fallback as case 26, but a found or newly created serializer
                    // is passed through AdHelper.wrapNullable. Otherwise null is returned through
                    // obj.
                    serializer2 = ClassRefs.toJavaClass(typeArguments2).isInterface() ? new InterfaceSerializer(typeArguments2) : null;
                }
                if (serializer2 != null) {
                    return AdHelper.wrapNullable(serializer2);
                }
                return obj;
            case 28:
                FrameLayout frameLayout = (FrameLayout) t;
                PropertyRef[] properties = SingleImagePickerBottomSheetDialog.i;
                frameLayout.getClass();
                // The frame layout is only checked for null, and unit is returned.
                obj = unit;
                return obj;
            default:
                // Reached for any kind outside 0 to 28. The argument must be an IKAdError.
                return SubOnboard1Fragment.onAdFailed((IKAdError) t);
        }
    }
}
