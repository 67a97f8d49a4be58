/*
 * A dialog fragment that shows a list of icon packs on a rounded, theme-tinted window background.
 * onCreateView inflates the binding, creates the adapter with a MultiActionCallback (code 7)
 * pointing back to this fragment, and fills the list. The "Default" entry always comes first;
 * after it come the .zip files inside an "iconpack" child of a document tree whose URI is kept in
 * the "app_prefs" preferences under "icon_studio_dir_uri". If no URI is stored, the tree is not
 * available, it has no "iconpack" child, or that child cannot be listed, only the default entry is
 * shown. binding and adapter are set at the start of onCreateView, and every later read checks
 * them and throws if they are still null.
 */
package unnamed;

import com.belnofen.s20.launcher.R;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class IconPackFragment extends DialogFragment {
    public IconPackAdapter adapter;
    public IconPackBinding binding;
    public MultiActionCallback listener;

    /**
     * A relative File named "Default" wrapped as a pack entry; the same instance heads the list on
     * every path.
     */
    public final PackDirectory defaultPack = new PackDirectory(new File("Default"));
    /**
     * Absolute path of an "icon_studio" folder inside the shared Pictures directory, computed when
     * the fragment is constructed.
     */
    public final String iconStudioDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "icon_studio").getAbsolutePath();

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        RoundedDrawable roundedDrawable = new RoundedDrawable();
        // 24dp turned into pixels with the system density and truncated by the int cast, e.g.
        // density 2.75 gives 66 and density 1.5 gives 36.
        roundedDrawable.setCornerRadius(new CornerRadius((int) (24.0f * Resources.getSystem().getDisplayMetrics().density)));
        Paint.Style style = Paint.Style.FILL;
        roundedDrawable.applyDefaults();
        // The drawable gets its tint from a color attribute of the current theme, so the
        // background follows the active theme.
        roundedDrawable.setTint(ThemeColors.getThemeColor(requireContext(), 2130968950));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(roundedDrawable);
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        ViewDataBinding inflated = LayoutInflaterUtils.inflate(inflater, R.layout.icon_pack, container, false);
        // getClass() throws NullPointerException at once if inflation returned null, before the
        // cast.
        inflated.getClass();
        this.binding = (IconPackBinding) inflated;
        this.adapter = new IconPackAdapter(new MultiActionCallback(7, this));
        IconPackBinding iconPackBinding = this.binding;
        if (iconPackBinding == null) {
            CoroutineBuilders.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = iconPackBinding.recyclerView;
        // Vertical list (orientation 1), not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        IconPackBinding iconPackBinding2 = this.binding;
        if (iconPackBinding2 == null) {
            CoroutineBuilders.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView2 = iconPackBinding2.recyclerView;
        IconPackAdapter iconPackAdapter = this.adapter;
        if (iconPackAdapter == null) {
            CoroutineBuilders.throwUninitialized("adapter");
            throw null;
        }
        recyclerView2.setAdapter(iconPackAdapter);
        String iconPackPath = HashUtil.concat(this.iconStudioDir, "/iconpack/");
        new File(iconPackPath);
        Context context = requireContext();
        // An empty default stands for "no folder chosen"; only a non-empty value is parsed into a
        // tree.
        String string = context.getSharedPreferences("app_prefs", 0).getString("icon_studio_dir_uri", "");
        string.getClass();
        DocumentTree documentTree = null;
        if (string.length() > 0) {
            Uri uri = Uri.parse(string);
            // Turns the stored tree URI into the URI of the tree's root document, so the children
            // listed below are the top level of the chosen folder.
            documentTree = new DocumentTree(context, DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)));
        }
        boolean available = false;
        if (documentTree != null && documentTree.isAvailable()) {
            available = true;
        }
        PackDirectory packDirectory = this.defaultPack;
        if (available) {
            // Scans the top-level children and stops at the first whose name is exactly
            // "iconpack"; the match is case-sensitive.
            DocumentNode[] children = documentTree.listChildren();
            int length = children.length;
            DocumentNode iconPackDir = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                DocumentNode documentNode = children[i];
                if ("iconpack".equals(documentNode.getName())) {
                    iconPackDir = documentNode;
                    break;
                }
                i++;
            }
            ArrayList packFiles;
            if (iconPackDir == null) {
                packFiles = null;
            } else {
                DocumentNode[] packChildren = iconPackDir.listChildren();
                if (packChildren == null) {
                    packFiles = null;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (DocumentNode documentNode2 : packChildren) {
                        String name = documentNode2.getName();
                        // Skips nodes with no name and keeps only names ending in ".zip" with
                        // matching case, so "a.ZIP" is left out.
                        if (name != null && StringsKt.endsWith(name, ".zip", false)) {
                            arrayList.add(documentNode2);
                        }
                    }
                    // Copies the filtered nodes into a second list in the same order.
                    ArrayList arrayList2 = new ArrayList(ListCapacity.collectionSizeOrDefault(10, arrayList));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add((DocumentNode) it.next());
                    }
                    packFiles = arrayList2;
                }
            }
            if (packFiles != null) {
                IconPackAdapter iconPackAdapter2 = this.adapter;
                if (iconPackAdapter2 == null) {
                    CoroutineBuilders.throwUninitialized("adapter");
                    throw null;
                }
                // The default entry first, then the zip files in listing order, e.g. children
                // [a.zip, b.txt, c.zip] give [Default, a.zip, c.zip].
                iconPackAdapter2.setItems(CollectionsKt.plus(CollectionsKt.listOf(new DocumentNode[]{packDirectory}), packFiles));
            } else {
                IconPackAdapter iconPackAdapter3 = this.adapter;
                if (iconPackAdapter3 == null) {
                    CoroutineBuilders.throwUninitialized("adapter");
                    throw null;
                }
                // An iconpack folder that is missing or cannot be listed gives just the default
                // entry.
                iconPackAdapter3.setItems(CollectionsKt.listOf(new DocumentNode[]{packDirectory}));
            }
        } else {
            IconPackAdapter iconPackAdapter4 = this.adapter;
            if (iconPackAdapter4 == null) {
                CoroutineBuilders.throwUninitialized("adapter");
                throw null;
            }
            iconPackAdapter4.setItems(CollectionsKt.listOf(new DocumentNode[]{packDirectory}));
        }
        IconPackBinding iconPackBinding3 = this.binding;
        if (iconPackBinding3 != null) {
            return iconPackBinding3.getRoot();
        }
        CoroutineBuilders.throwUninitialized("binding");
        throw null;
    }
}
