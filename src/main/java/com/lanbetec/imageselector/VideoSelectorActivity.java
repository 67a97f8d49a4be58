/*
 * Full-screen video picker. Once storage or video permission is granted, MediaLoader loads the
 * video folders, the first folder fills a grid, and the user picks items. The grid adapter's
 * selectedItems holds the selection, and selectedList mirrors it to feed the horizontal thumbnail
 * strip and its counter. confirmSelection returns the chosen paths in the "select_result" extra,
 * unless a subclass takes them through interceptConfirm. The helper listeners in this package
 * reach into the package-private fields and static methods here to open and close the folder list,
 * show the scroll time label and confirm.
 */
package com.lanbetec.imageselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.imageselector.adapter.FolderListAdapter;
import com.lanbetec.imageselector.adapter.ImageGridAdapter;
import com.lanbetec.imageselector.entry.FolderEntry;
import com.lanbetec.imageselector.entry.Image;
import com.lanbetec.imageselector.loader.MediaLoader;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoSelectorActivity extends AppCompatActivity {
    /**
     * Static, so all instances share it and it outlives any single screen; onCreate clears it each
     * time.
     */
    public static ArrayList<Image> selectedImages = new ArrayList();
    /**
     * True while the folder list is open. openFolder and closeFolder set it at once and ignore
     * calls that wouldn't change it.
     */
    boolean folderOpen;
    private View folderMask;
    /**
     * Set by AppSettingsClickListener before the user leaves for system settings; onStart consumes
     * it to run the permission check once more.
     */
    boolean needPermissionRecheck = false;
    /**
     * Read from the "max_select_count" extra, 0 when the extra is absent. A value of 1 turns on
     * single-select mode, and a positive value appears as the denominator in the confirm label.
     */
    int maxSelectCount;
    private boolean singleSelectMode;
    private RecyclerView imageRecyclerView;
    ImageGridAdapter imageAdapter;
    RecyclerView folderRecyclerView;
    ArrayList<FolderEntry> folders;
    /**
     * Set only by showFolderList once a non-empty folder list is attached; until then the folder
     * button does nothing.
     */
    boolean foldersLoaded;
    /**
     * Created during construction on the main thread, so the hide runnables it posts run there.
     */
    private Handler hideTimeHandler = new Handler();
    /**
     * Records whether the label is faded in, so each fade animation runs only on a real change.
     */
    private boolean timeTextVisible;
    private TextView timeText;
    /**
     * The folder whose items the grid shows; selectFolder skips reloading when asked for the same
     * folder again.
     */
    private FolderEntry currentFolder;
    private TextView folderNameText;
    private LinearLayout confirmLayout;
    private TextView confirmText;
    /**
     * Kept so showTimeLabel can ask for the first visible grid position.
     */
    private GridLayoutManager gridLayoutManager;
    private TextView counterText;
    RecyclerView selectedRecyclerView;
    ThumbnailAdapter selectedAdapter;
    private TextView doneButton;
    /**
     * Mirrors the selection for the thumbnail strip; ThumbnailAdapter counts and binds from it,
     * and the done button compares its size with maxSelectCount.
     */
    ArrayList<Image> selectedList = new ArrayList<>();
    // what 0: reset the counter when nothing is selected; what 1: scroll the selected strip to the end
    Handler scrollHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                // The list is checked when the message runs, not when it was sent, so a selection
                // made in the meantime keeps its count.
                if (VideoSelectorActivity.this.selectedList != null && VideoSelectorActivity.this.selectedList.size() == 0) {
                    VideoSelectorActivity.this.counterText.setText(VideoSelectorActivity.this.getResources().getString(R.string.selector_count, new Object[]{0, Integer.valueOf(VideoSelectorActivity.this.maxSelectCount)}));
                }
            } else if (message.what == 1) {
                // HorizontalScrollView clamps the offset, so scrolling by a full view width stops
                // at the right edge once the end is within that distance.
                int width = VideoSelectorActivity.this.selectedScrollView.getWidth();
                VideoSelectorActivity.this.selectedScrollView.scrollBy(width, 0);
            }

        }
    };
    int currentPosition;
    Image currentImage;
    RelativeLayout previewLayout;
    private RelativeLayout touchLayout;
    private ImageView previewImage;
    /**
     * Released in onDestroy.
     */
    private Bitmap previewBitmap;
    private TextView previewText;
    private HorizontalScrollView selectedScrollView;

    /**
     * Subclass hook: returning true skips setResult and finish, so the screen stays open and the
     * override owns the paths. This default always returns false.
     */
    protected boolean interceptConfirm(ArrayList<String> paths) {
        return false;
    }

    /**
     * Works only when external storage reports "mounted"; otherwise nothing loads and no prompt
     * appears. If permission is already granted, folders load right away; otherwise the system
     * prompt opens with request code 17, which onRequestPermissionsResult answers.
     */
    private void checkStoragePermission() {
        if (Environment.getExternalStorageState().equals("mounted")) {
            // Android 13 and later grant videos on their own permission.
            String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_EXTERNAL_STORAGE";
            if (ContextCompat.checkSelfPermission(this.getApplication(), permission) == PackageManager.PERMISSION_GRANTED) {
                MediaLoader.loadVideoFolders(this, new FoldersLoadedCallback(this));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 17);
            }

        }
    }

    /**
     * Handles only request code 18. An "is_confirm" extra of true confirms at once; any other
     * return, including one with no data, redraws the grid and the confirm label from the
     * adapter's selection.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            if (data != null && data.getBooleanExtra("is_confirm", false)) {
                this.confirmSelection();
            } else {
                this.imageAdapter.notifyDataSetChanged();
                this.updateConfirmButton(this.imageAdapter.selectedItems.size());
            }
        }

    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters here: views are found before listeners attach, and imageAdapter exists before
     * checkStoragePermission can start a load, because selectFolder ignores folders while the
     * adapter is null.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.selector_activity);
        this.selectedImages.clear();
        Intent intent = this.getIntent();
        // A missing extra gives 0, which updateConfirmButton shows as an open count with no limit.
        this.maxSelectCount = intent.getIntExtra("max_select_count", 0);
        this.singleSelectMode = this.maxSelectCount == 1;
        this.imageRecyclerView = (RecyclerView) this.findViewById(R.id.rv_image);
        this.folderRecyclerView = (RecyclerView) this.findViewById(R.id.rv_folder);
        this.confirmText = (TextView) this.findViewById(R.id.tv_confirm);
        this.confirmLayout = (LinearLayout) this.findViewById(R.id.btn_confirm);
        this.folderNameText = (TextView) this.findViewById(R.id.tv_folder_name);
        this.timeText = (TextView) this.findViewById(R.id.tv_time);
        this.folderMask = this.findViewById(R.id.masking);
        this.counterText = (TextView) this.findViewById(R.id.tv_select_count);
        this.selectedRecyclerView = (RecyclerView) this.findViewById(R.id.rv_selected);
        this.doneButton = (TextView) this.findViewById(R.id.tv_done);
        // The counter starts at zero out of the limit; with maxSelectCount 9 the string is
        // formatted with 0 and 9.
        this.counterText.setText(this.getResources().getString(R.string.selector_count, new Object[]{0, this.maxSelectCount}));
        this.touchLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom_bar);
        this.selectedScrollView = (HorizontalScrollView) this.findViewById(R.id.scrollView);
        this.previewLayout = (RelativeLayout) this.findViewById(R.id.rl_preview);
        this.previewImage = (ImageView) this.findViewById(R.id.iv_preview);
        ImageView previewIcon = (ImageView) this.findViewById(R.id.iv_preview_icon);
        this.previewText = (TextView) this.findViewById(R.id.tv_preview_select);
        this.findViewById(R.id.btn_back).setOnClickListener(new CloseClickListener(this));
        this.confirmLayout.setOnClickListener(new ConfirmClickListener(this));
        this.findViewById(R.id.btn_folder).setOnClickListener(new FolderToggleClickListener(this));
        this.folderMask.setOnClickListener(new CloseFolderClickListener(this));
        this.imageRecyclerView.addOnScrollListener(new TimeScrollListener(this));
        this.doneButton.setOnClickListener(new DoneClickListener(this));
        this.touchLayout.setOnTouchListener(new VideoSelectorTouchBlocker(this));
        this.previewLayout.setOnTouchListener(new VideoSelectorTouchConsumer(this));
        this.previewImage.setOnClickListener(new HideAndRemoveClickListener(this));
        this.previewText.setOnClickListener(new SelectItemClickListener(this));
        GridLayoutManager layoutManager;
        // 3 columns in portrait, 5 in any other orientation.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(this, 3);
        } else {
            layoutManager = new GridLayoutManager(this, 5);
        }

        this.gridLayoutManager = layoutManager;
        this.imageRecyclerView.setLayoutManager(this.gridLayoutManager);
        this.imageAdapter = new ImageGridAdapter(this, this.maxSelectCount, this.singleSelectMode);
        this.imageAdapter.setRecyclerView(this.imageRecyclerView);
        this.imageRecyclerView.setAdapter(this.imageAdapter);
        ((SimpleItemAnimator) this.imageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Loading starts only at checkStoragePermission below, so on a new instance this branch
        // normally finds no folders; FoldersLoadedCallback selects the first folder when loading
        // finishes.
        if (this.folders != null && !this.folders.isEmpty()) {
            this.selectFolder(this.folders.get(0));
        }

        this.imageAdapter.setOnItemSelectListener(new ItemCheckListener(this));
        this.selectedAdapter = new VideoSelectorActivity.ThumbnailAdapter();
        // Orientation 0 is horizontal, not reversed, for the strip of selected thumbnails.
        this.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.selectedRecyclerView.setAdapter(this.selectedAdapter);
        // Loads the folders now if permission is already granted; otherwise loading resumes in
        // onRequestPermissionsResult once the user grants it.
        this.checkStoragePermission();
        // View.post defers the runnable until the folder list is attached to the window.
        this.folderRecyclerView.post(new HidePanelRunnable(this));
        // The confirm button starts disabled with its plain label.
        this.updateConfirmButton(0);
        // full screen, drawn into the display cutout, with hidden system bars
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cutout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        window.setAttributes(attributes);
        // Sticky immersive mode lets a swipe show the bars briefly, after which they hide again.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A colour of 0 makes the status bar fully transparent.
        window.setStatusBarColor(0);
        this.getWindow().setBackgroundDrawable(null);
        // Copies selectedImages in order into both the adapter's selection and selectedList, so
        // the grid and the strip start from the same items.
        if (this.selectedImages.size() > 0) {
            this.imageAdapter.selectedItems.clear();
            this.selectedList.clear();
            int size = this.selectedImages.size();

            for (int i = 0; i < size; ++i) {
                Image image = this.selectedImages.get(i);
                this.selectedList.add(image);
                this.imageAdapter.selectedItems.add(image);
            }

            this.selectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The preview bitmap is recycled and the reference dropped, which frees its pixels now instead
     * of waiting for garbage collection.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (this.previewBitmap != null) {
            this.previewBitmap.recycle();
            this.previewBitmap = null;
        }

    }

    /**
     * Handles only the back key on key-down, and consumes it. An open folder list closes first, then
     * an open preview; otherwise the screen finishes.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.folderOpen) {
                this.closeFolder();
            } else if (this.previewLayout != null && this.previewLayout.getVisibility() == View.VISIBLE) {
                this.previewLayout.setVisibility(View.GONE);
                this.imageAdapter.selectedItems.remove(null);
            } else {
                // Same exit as CloseClickListener: the broadcast goes out first, then the screen
                // finishes.
                this.sendBroadcast(new Intent("finish_activity"));
                this.finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Handles only request code 17 from checkStoragePermission. A grant starts loading; a denial
     * shows a dialog the user can't dismiss, whose buttons either finish the screen or open app
     * settings.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 17) {
            // An empty result array, which happens when the request is interrupted, is treated as
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MediaLoader.loadVideoFolders(this, new FoldersLoadedCallback(this));
            } else {
                (new AlertDialog.Builder(this)).setCancelable(false).setTitle("Tip").setMessage("Storage read/write permission is required to save photos").setNegativeButton("Cancel", new FinishDialogClickListener(this)).setPositiveButton("Ok", new AppSettingsClickListener(this)).show();
            }
        }

    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs each time the screen becomes visible, including the return from system settings; the
     * flag is cleared first, so the check runs once per trip.
     */
    protected void onStart() {
        super.onStart();
        if (this.needPermissionRecheck) {
            this.needPermissionRecheck = false;
            this.checkStoragePermission();
        }

    }

    /**
     * Paths keep the order of imageAdapter.selectedItems.
     */
    final void confirmSelection() {
        // Without an adapter nothing happens and the screen stays open.
        if (this.imageAdapter != null) {
            ArrayList<Image> selected = this.imageAdapter.selectedItems;
            ArrayList<String> paths = new ArrayList<String>();
            Iterator<Image> iterator = selected.iterator();
            while (iterator.hasNext()) {
                Image image = iterator.next();
                paths.add(image.getPath());
            }

            if (!this.interceptConfirm(paths)) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("select_result", paths);
                // An empty selection still returns RESULT_OK, with an empty path list.
                this.setResult(RESULT_OK, intent);
                this.finish();
            }
        }
    }

    /**
     * Ignores null, calls made before the adapter exists, and a folder equal to the one already
     * shown. Otherwise it renames the header, jumps to the top and gives the adapter the folder's
     * items.
     */
    final void selectFolder(FolderEntry folder) {
        if (folder != null && this.imageAdapter != null && !folder.equals(this.currentFolder)) {
            this.currentFolder = folder;
            this.folderNameText.setText(folder.getName());
            this.imageRecyclerView.scrollToPosition(0);
            this.imageAdapter.refresh(folder.getImages());
        }

    }

    /**
     * Chooses the label from the count. Zero disables the button and shows the plain label.
     * Single-select shows the plain label. With maxSelectCount 9 and two picked it reads
     * confirm(2/9), and with no limit (0) it reads confirm(2).
     */
    final void updateConfirmButton(int count) {
        if (count == 0) {
            this.confirmLayout.setEnabled(false);
            this.confirmText.setText(this.getResources().getString(R.string.selector_confirm));
            this.confirmText.setTextColor(-8882056);
        } else {
            this.confirmLayout.setEnabled(true);
            if (this.singleSelectMode) {
                this.confirmText.setText(this.getResources().getString(R.string.selector_confirm));
            } else if (this.maxSelectCount > 0) {
                this.confirmText.setText(this.getResources().getString(R.string.selector_confirm) + "(" + count + "/" + this.maxSelectCount + ")");
            } else {
                this.confirmText.setText(this.getResources().getString(R.string.selector_confirm) + "(" + count + ")");
            }

            this.confirmText.setTextColor(this.getResources().getColor(2131099779));
        }

    }

    /**
     * Hides the mask at once, then slides the list down by its height over 300 ms and hides the
     * list only when the slide ends. folderOpen flips immediately, so a second call during the
     * animation is ignored.
     */
    final void closeFolder() {
        if (this.folderOpen) {
            this.folderMask.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.folderRecyclerView, "translationY", new float[]{0.0F, this.folderRecyclerView.getHeight()}).setDuration(300L);
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    VideoSelectorActivity.this.folderRecyclerView.setVisibility(View.GONE);
                }
            });
            animator.start();
            this.folderOpen = false;
        }

    }

    /**
     * Fades the label out over 300 ms only when it is shown. showTimeLabel later fades it from 0
     * back to 1.
     */
    static void hideTimeLabel(VideoSelectorActivity activity) {
        if (activity.timeTextVisible) {
            ObjectAnimator.ofFloat(activity.timeText, "alpha", new float[]{1.0F, 0.0F}).setDuration(300L).start();
            activity.timeTextVisible = false;
        }

    }

    /**
     * Opens this app's details page in system settings, addressed by a "package:" URI.
     */
    static void openAppSettings(VideoSelectorActivity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Attaches a vertical folder list and sets foldersLoaded, which unlocks the folder button; a
     * null or empty list leaves both unchanged.
     */
    static void showFolderList(VideoSelectorActivity activity) {
        if (activity.folders != null && !activity.folders.isEmpty()) {
            activity.foldersLoaded = true;
            activity.folderRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            FolderListAdapter folderAdapter = new FolderListAdapter(activity, activity.folders, true);
            folderAdapter.setOnFolderSelectListener(new FolderSelectListener(activity));
            activity.folderRecyclerView.setAdapter(folderAdapter);
        }

    }

    /**
     * Counterpart of closeFolder: the mask is shown and the list slides from its height to 0 over
     * 300 ms. The flag is set at once, so repeated taps don't restart the animation.
     */
    static void openFolder(VideoSelectorActivity activity) {
        if (!activity.folderOpen) {
            activity.folderMask.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(activity.folderRecyclerView, "translationY", new float[]{activity.folderRecyclerView.getHeight(), 0.0F}).setDuration(300L);
            animator.addListener(new ShowPanelAnimatorListener(activity));
            animator.start();
            activity.folderOpen = true;
        }

    }

    /**
     * Shows the duration of the first visible grid item, multiplied by 1000 before formatting (75
     * becomes 75000). Each call restarts a 1.5 s countdown, so the label fades out 1.5 s after the
     * last scroll event.
     */
    static void showTimeLabel(VideoSelectorActivity activity) {
        int position = activity.gridLayoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when no item is visible, so an empty grid leaves
        // the label alone.
        if (position >= 0) {
            Image image = activity.imageAdapter.getData().get(position);
            String time = Utils.TimeFormatter.formatDuration(activity, image.getDuration() * 1000L);
            activity.timeText.setText(time);
            if (!activity.timeTextVisible) {
                ObjectAnimator.ofFloat(activity.timeText, "alpha", new float[]{0.0F, 1.0F}).setDuration(300L).start();
                activity.timeTextVisible = true;
            }

            // Removing the pending hide first keeps only one countdown queued.
            activity.hideTimeHandler.removeCallbacks(activity.hideTimeRunnable);
            activity.hideTimeHandler.postDelayed(activity.hideTimeRunnable, 1500L);
        }

    }

    /**
     * A single shared instance, so removeCallbacks in showTimeLabel can cancel the previous
     * countdown by identity.
     */
    private Runnable hideTimeRunnable = new Runnable() {
        public void run() {
            hideTimeLabel(VideoSelectorActivity.this);
        }
    };

    /**
     * Draws selectedList as 200x200 thumbnails in the horizontal strip. As an inner class it reads
     * the activity's list and counter directly, and callers must call notifyDataSetChanged after
     * changing selectedList.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter {
        public int getItemCount() {
            return selectedList.size();
        }

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VideoSelectorActivity.ThumbnailHolder holder = (VideoSelectorActivity.ThumbnailHolder) viewHolder;

            try {
                if (selectedList != null && selectedList.size() > 0) {
                    // The counter is refreshed on each bind, so it reads 2 of 9 as soon as a
                    // thumbnail binds. Once the list is empty no bind happens, and that is the
                    // case scrollHandler's message 0 resets.
                    counterText.setText(getResources().getString(R.string.selector_count, Integer.valueOf(selectedList.size()), Integer.valueOf(maxSelectCount)));

                    Image item = selectedList.get(position);
                    String path = item.getPath();
                    RequestBuilder<Drawable> builder;
                    // As in the preview, the URI is used ahead of the path. Both branches request
                    // 200x200 with caching off and animation disabled.
                    if (item.getUri() != null) {
                        builder = Glide.with(VideoSelectorActivity.this).load(item.getUri());
                        builder = builder.skipMemoryCache(true);
                        builder = builder.diskCacheStrategy(DiskCacheStrategy.NONE);
                        builder = builder.override(200, 200);
                        builder.thumbnail(0.1F);
                        builder = builder.dontAnimate();
                        builder.into(holder.thumbnail);
                    } else {
                        builder = Glide.with(VideoSelectorActivity.this).load(path);
                        builder = builder.skipMemoryCache(true);
                        builder = builder.diskCacheStrategy(DiskCacheStrategy.NONE);
                        builder = builder.override(200, 200);
                        builder.thumbnail(0.1F);
                        builder = builder.dontAnimate();
                        builder.into(holder.thumbnail);
                    }

                    // A new listener on each bind captures this position and item, so a tap acts
                    // on the item that was bound to this cell.
                    holder.selectBox.setOnClickListener(new VideoImageRemoveClickListener(this, position, item));
                }
            } catch (Exception e) {
            }

        }

        /**
         * Inflates one cell of the strip and wraps it in a ThumbnailHolder.
         */
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(VideoSelectorActivity.this).inflate(R.layout.selector_thumbnail_item, parent, false);
            return new VideoSelectorActivity.ThumbnailHolder(view);
        }
    }

    /**
     * Holds the thumbnail image and the overlay icon that receives the per-item click listener.
     */
    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView selectBox;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.thumbnail_container);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.image);
            this.selectBox = (ImageView) itemView.findViewById(R.id.iv_remove);
        }
    }
}
