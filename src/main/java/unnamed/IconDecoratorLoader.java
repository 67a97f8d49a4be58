package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/** Reads the icon decorators' names from the icon settings' provider (TaskRunnable2 kind 23). */
public final class IconDecoratorLoader {
    public final Context context;
    public final IconUriBuilder uriBuilder = new IconUriBuilder();
    public final ArrayList decoratorNames = new ArrayList();

    public IconDecoratorLoader(Context context) {
        this.context = context;
    }

    /** The names of the provider's value, a JSON array of names. */
    public static ArrayList parseNames(String value) {
        ArrayList names = new ArrayList();
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                names.add(array.getString(i));
            }
        } catch (JSONException | NullPointerException ignored) {
        }
        return names;
    }
}
