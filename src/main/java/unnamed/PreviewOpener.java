/*
 * Opens a full-screen preview for a tapped item. Kind 0 treats the argument as a FontEntry, and
 * any other kind treats it as a WidgetEntry. The item is serialized to JSON with Gson and put into
 * the matching preview activity's intent extra, which is started from the held view's context. The
 * invoke method always returns Unit, as a Kotlin Function1 callback expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewOpener implements Function1<Object, Object> {
    public final int kind;
    public final View view;

    public PreviewOpener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FontEntry item = (FontEntry) obj;
                // getClass() acts as a null check, so a null item or context throws
                // NullPointerException before anything starts.
                item.getClass();
                Context context = this.view.getContext();
                context.getClass();
                String fontJson = new Gson().toJson(item);
                Intent intent = new Intent(context, FontPreviewActivity.class);
                intent.putExtra("extra_font_entry", fontJson);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                WidgetEntry item2 = (WidgetEntry) obj;
                item2.getClass();
                Context context2 = this.view.getContext();
                context2.getClass();
                // The widget path repeats the font path with its own activity and the extra key
                // "extra_widget_entry".
                String widgetJson = new Gson().toJson(item2);
                Intent intent2 = new Intent(context2, WidgetPreviewActivity.class);
                intent2.putExtra("extra_widget_entry", widgetJson);
                context2.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
