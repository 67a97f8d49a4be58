/*
 * Supplies the style data for the compose-widget picker: a built-in list of two xmodel styles, a
 * converter from remote NodeBean lists to ClockFreeStyleBean lists, and the request that fetches
 * the remote freestyle list. The static initializer runs once, when the class is first used, and
 * fills xmodelComposeInternalBeans, the only list it keeps. ComposeWidgetBottomDialogFragment
 * calls requestComposeWidgetList and feeds every callback result through parseNode before posting
 * it to its list.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.lang.reflect.Type;

import kotlin.collections.CollectionsKt;

public abstract class ComposeWidgetReqUtil {

    public static final int defaultIndex;

    /**
     * Set once in the static initializer. getXmodelComposeInternalBeans returns this same
     * instance, so a caller that changes it changes it for every later caller.
     */
    private static final java.util.ArrayList<ClockFreeStyleBean> xmodelComposeInternalBeans;

    static {
        defaultIndex = 0;

        // Only the xmodel list is kept; the other lists are built and discarded
        ClockFreeStyleBean[] loveBeans = new ClockFreeStyleBean[9];
        // These preview names are file names with an extension, matching the adapter's
        // love/<name>/<preview name> asset path, while the xmodel and md names carry none.
        loveBeans[0] = new ClockFreeStyleBean();
        loveBeans[0].setName("love_heart_1");
        loveBeans[0].setPreview_name("pathBackground_preview.png");
        loveBeans[1] = new ClockFreeStyleBean();
        loveBeans[1].setName("love_heart_2");
        loveBeans[1].setPreview_name("pathBackground_preview.png");
        loveBeans[2] = new ClockFreeStyleBean();
        loveBeans[2].setName("love_heart_3");
        loveBeans[2].setPreview_name("pathBackground_preview.png");
        loveBeans[3] = new ClockFreeStyleBean();
        loveBeans[3].setName("love_heart_4");
        loveBeans[3].setPreview_name("pathBackground_preview.png");
        loveBeans[4] = new ClockFreeStyleBean();
        loveBeans[4].setName("love_heart_5");
        loveBeans[4].setPreview_name("pathBackground_preview.png");
        loveBeans[5] = new ClockFreeStyleBean();
        loveBeans[5].setName("love_heart_6");
        loveBeans[5].setPreview_name("pathBackground.png");
        loveBeans[6] = new ClockFreeStyleBean();
        loveBeans[6].setName("love_heart_gallery_1");
        loveBeans[6].setPreview_name("pathBackground.png");
        loveBeans[7] = new ClockFreeStyleBean();
        loveBeans[7].setName("love_heart_gallery_2");
        loveBeans[7].setPreview_name("pathBackground.png");
        loveBeans[8] = new ClockFreeStyleBean();
        loveBeans[8].setName("love_heart_9");
        loveBeans[8].setPreview_name("pathBackground.png");
        CollectionsKt.arrayListOf(loveBeans);

        ClockFreeStyleBean[] xmodelBeans = new ClockFreeStyleBean[2];
        xmodelBeans[0] = new ClockFreeStyleBean();
        xmodelBeans[0].setName("xmodel_heart_widget");
        // If this bean reaches the adapter with no preview URL and no asset opens at
        // love/xmodel_heart_widget/xmodel_heart_widget_preview, this preview name is looked up as
        // a drawable resource instead.
        xmodelBeans[0].setPreview_name("xmodel_heart_widget_preview");
        xmodelBeans[1] = new ClockFreeStyleBean();
        xmodelBeans[1].setName("xmodel_circle_widget");
        xmodelBeans[1].setPreview_name("xmodel_circle_widget_preview");
        xmodelComposeInternalBeans = CollectionsKt.arrayListOf(xmodelBeans);

        // Names here end in _1 for the 4x2 previews, and those below end in _2 for the 2x2 ones,
        // with the digit before the suffix matching the preview's number.
        ClockFreeStyleBean[] md4x2Beans = new ClockFreeStyleBean[4];
        md4x2Beans[0] = new ClockFreeStyleBean();
        md4x2Beans[0].setName("internal_md_widget_1_1");
        md4x2Beans[0].setPreview_name("internal_md_1_widget_4x2_preview");
        md4x2Beans[1] = new ClockFreeStyleBean();
        md4x2Beans[1].setName("internal_md_widget_2_1");
        md4x2Beans[1].setPreview_name("internal_md_2_widget_4x2_preview");
        md4x2Beans[2] = new ClockFreeStyleBean();
        md4x2Beans[2].setName("internal_md_widget_3_1");
        md4x2Beans[2].setPreview_name("internal_md_3_widget_4x2_preview");
        md4x2Beans[3] = new ClockFreeStyleBean();
        md4x2Beans[3].setName("internal_md_widget_4_1");
        md4x2Beans[3].setPreview_name("internal_md_4_widget_4x2_preview");
        CollectionsKt.arrayListOf(md4x2Beans);

        ClockFreeStyleBean[] md2x2Beans = new ClockFreeStyleBean[4];
        md2x2Beans[0] = new ClockFreeStyleBean();
        md2x2Beans[0].setName("internal_md_widget_1_2");
        md2x2Beans[0].setPreview_name("internal_md_1_widget_2x2_preview");
        md2x2Beans[1] = new ClockFreeStyleBean();
        md2x2Beans[1].setName("internal_md_widget_2_2");
        md2x2Beans[1].setPreview_name("internal_md_2_widget_2x2_preview");
        md2x2Beans[2] = new ClockFreeStyleBean();
        md2x2Beans[2].setName("internal_md_widget_3_2");
        md2x2Beans[2].setPreview_name("internal_md_3_widget_2x2_preview");
        md2x2Beans[3] = new ClockFreeStyleBean();
        md2x2Beans[3].setName("internal_md_widget_4_2");
        md2x2Beans[3].setPreview_name("internal_md_4_widget_2x2_preview");
        CollectionsKt.arrayListOf(md2x2Beans);
    }

    public static java.util.ArrayList<ClockFreeStyleBean> getXmodelComposeInternalBeans() {
        return xmodelComposeInternalBeans;
    }

    /**
     * Returns a new list in node order, empty for empty input. Each entry is the node's own
     * resources object, changed in place to take the node's name and preview URL. A null node or
     * null resources throws NullPointerException, and a non-empty URL sends the adapter down its
     * Request.loadImage path.
     */
    public static java.util.ArrayList<ClockFreeStyleBean> parseNode(java.util.ArrayList<NodeBean<ClockFreeStyleBean>> beans) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.util.Iterator nodeIterator = beans.iterator();
        while (nodeIterator.hasNext()) {
            Object obj = nodeIterator.next();
            obj.getClass();
            NodeBean node = (NodeBean) obj;
            ClockFreeStyleBean freeStyleBean = (ClockFreeStyleBean) node.getResources();
            freeStyleBean.setName(node.getName());
            freeStyleBean.setPreivewUrl(node.getPreview());
            arrayList.add(freeStyleBean);
        }
        return arrayList;
    }

    public static void requestComposeWidgetList(Context context, Request.Callback<ClockFreeStyleBean> callback) {
        // The TypeToken subclass captures ClockFreeStyleBean as a runtime Type, which
        // requestNodeList receives along with the list location and keys; results and failures
        // come back through callback.
        Type type = new TypeToken<ClockFreeStyleBean>() {}.getType();
        Request.Companion.requestNodeList(context, "https://files.example/clowwck/", "compose_widget_cfgww", "cmn-freestyle333", callback, type);
    }
}
