/*
 * Connects Android view translation to semantics nodes. buildTranslationRequests turns each node
 * id that has text into a ViewTranslationRequest carrying that text under android:text and hands
 * it to the consumer. translate takes the responses back on the main thread and passes each
 * translated text to the node's applyTranslatedText action. Entries whose node, data or value is
 * missing are skipped without error.
 */
package unnamed;

import android.os.Looper;
import android.util.LongSparseArray;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

public final class ViewTranslationHelper {

    /**
     * Single shared instance; the helper keeps no state.
     */
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void translate(ComposeViewHost view, LongSparseArray<ViewTranslationResponse> responses) {
        Looper looper = Looper.getMainLooper();
        Thread t1 = looper.getThread();
        Thread t2 = Thread.currentThread();

        // On the main thread the responses are applied at once; from any other thread they are
        // posted to the host view, so node access happens on the main thread.
        if (ValueChecks.areEqual(t1, t2)) {
            applyTranslationResponses(view, responses);
            return;
        }

        view.view.post(
                () -> applyTranslationResponses(view, responses)
        );
    }

    public static void applyTranslationResponses(ComposeViewHost rootView, LongSparseArray<ViewTranslationResponse> responses) {
        int count = responses.size();

        int i = 0;
        while (i < count) {
            int idx = i;
            i++;

            // Each key is a semantics node id, narrowed to int for the node lookup below.
            long semanticsNodeId = responses.keyAt(idx);

            ViewTranslationResponse response = responses.get(semanticsNodeId);

            // A missing response, text value or text skips that entry.
            if (response == null) continue;

            TranslationResponseValue textVal = response.getValue("android:text");

            if (textVal == null) continue;

            CharSequence translated = textVal.getText();

            if (translated == null) continue;

            SemanticsNodeEntry semanticsWrapper = (SemanticsNodeEntry) rootView
                    .semanticsNodes()
                    .get((int) semanticsNodeId);

            if (semanticsWrapper == null) continue;

            SemanticsNodeData data = semanticsWrapper.node;

            if (data == null) continue;

            PropertyConfig config = data.config;
            PropertyKey key = ActionKeys.applyTranslatedText;

            LabeledAction existingOnClick = (LabeledAction) config.props.get(key);

            if (existingOnClick == null) continue;

            SuspendBlock callback = (SuspendBlock) existingOnClick.action;

            if (callback == null) continue;

            String translatedText = translated.toString();

            AnnotatedText annotatedText = new AnnotatedText(translatedText, null, 6);

            Boolean consumed = (Boolean) callback.invoke(annotatedText);
        }
    }

    @SuppressWarnings("unchecked")
    public final void buildTranslationRequests(
            ComposeViewHost rootView,
            long[] ids,
            int[] virtualIds,
            Consumer<ViewTranslationRequest> callback
    ) {

        int count = ids.length;
        int i = 0;

        while (i < count) {
            long nodeId = ids[i++];

            SemanticsNodeEntry node = (SemanticsNodeEntry) rootView
                    .semanticsNodes()
                    .get((int) nodeId);

            if (node == null) continue;

            SemanticsNodeData data = node.node;

            if (data == null) continue;

            // Each request uses the host view's autofill id, with the node's id as its virtual
            // child id.
            AutofillId autofillId = rootView.view.getAutofillId();

            ViewTranslationRequest.Builder builder =
                    new ViewTranslationRequest.Builder(autofillId, data.id);

            PropertyConfig config = data.config;
            PropertyKey key = PropertyKeys.text;

            List<String> text = (List<String>) config.props.get(key);

            // Nodes without a text property produce no request.
            if (text == null) continue;

            // Multiple text entries are joined by newlines, so a list of Hello and World becomes
            // those two words on two lines.
            String collected = TextJoiner.join("\n", text);

            AnnotatedText annotated = new AnnotatedText(collected, null, 6);

            builder.setValue(
                    "android:text",
                    TranslationRequestValue.forText(annotated)
            );

            ViewTranslationRequest request = builder.build();
            // Requests go to the consumer one at a time, in the order of ids.
            callback.accept(request);

        }
    }
}
