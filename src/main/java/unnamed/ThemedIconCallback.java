/*
 * Forwards the themed icon nodes to the view model's live list, from both the first answer and an
 * upgraded one. A failure is only logged and leaves the posted list as it was.
 */
package unnamed;

import android.util.Log;

import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

/** The themed icons' list from the server, handed to the theme screen's icon view model. */
public final class ThemedIconCallback implements Request.Callback<IconMarkBean> {
    public final IconMarkViewModel viewModel;

    public ThemedIconCallback(IconMarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(ArrayList<NodeBean<IconMarkBean>> beans) {
        // postValue lets this callback run off the main thread. Observers get the list on the main
        // thread, and only the latest of several quick posts.
        viewModel.themedIcons.postValue(beans);
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<IconMarkBean>> beans) {
        viewModel.themedIcons.postValue(beans);
    }

    @Override
    public void onFail(Throwable t) {
        Log.e("ThemeWallpaperFragment", "themed icons", t);
    }
}
