/*
 * Lets the user pick pictures from device storage and hands them back to the caller. onCreate
 * wires the views and adapters, then checks the read permission; once it is granted, MediaLoader
 * lists the folders and the first folder fills the three-column grid. ImageAdapter reports picks
 * and previews through ImageSelectCallback and ImagePreviewCallback, and the preview's two
 * controls go to RemoveCurrentClickListener and AddCurrentClickListener. The folder list slides up
 * from below over a mask and back down, and folderOpen records which way it last went. Confirm
 * packs selectedImages and cropItems into the result intent and finishes.
 */
package com.lanbetec.imageselector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbetec.imageselector.adapter.FolderListAdapter;
import com.lanbetec.imageselector.adapter.ImageAdapter;
import com.lanbetec.imageselector.entry.FolderEntry;
import com.lanbetec.imageselector.entry.Image;
import com.lanbetec.imageselector.loader.MediaLoader;

import java.util.ArrayList;

import unnamed.TargetAnimatorListener;

/**
 * The image picker, VideoSelectorActivity's twin for pictures: the pictures by folder in a grid, a
 * strip of the picked ones and a preview. Confirm returns the paths ("select_result") and the picks
 * as CropBitmapItem ("select_result_with_crop") with RESULT_OK. The extra "max_select_count" limits
 * the picks (0 for no limit, 1 for single mode).
 */
public class ImageSelectorActivity extends AppCompatActivity {
    int maxSelectCount;
    /**
     * When set, the next onStart checks the permission again; onStart clears it first, so each
     * setting causes only one recheck.
     */
    boolean needPermissionRecheck;
    /** A hint over the pictures, faded out once (TaskRunnable3 kind 1). */
    public View hintView;
    public boolean hintVisible;
    private boolean folderOpen;
    private View folderMask;
    private RecyclerView imageRecyclerView;
    ImageAdapter imageAdapter;
    public RecyclerView folderRecyclerView;
    private TextView folderNameText;
    private View confirmLayout;
    private TextView confirmText;
    RecyclerView selectedRecyclerView;
    RecyclerView.Adapter selectedAdapter;
    private HorizontalScrollView selectedScrollView;
    /**
     * The strip's items, the returned ones and their CropBitmapItems, aligned by index.
     */
    ArrayList<Image> selectedList = new ArrayList<>();
    ArrayList<Image> selectedImages = new ArrayList<>();
    public ArrayList<CropBitmapItem> cropItems = new ArrayList<>();
    /** As a grid's host (MultiTypeAdapter kind 4): its pictures, their count's view, the limit and whether picks may be made. */
    public ArrayList<Image> images = new ArrayList<>();
    public TextView countView;
    public int maxCount;
    public boolean selectable;
    // what 1: scroll the selected strip to its end
    Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message message) {
            if (message.what == 1) {
                // Scrolling by a whole width past the end stops at the scroll view's limit, so the
                // strip ends up showing its last thumbnail.
                selectedScrollView.scrollBy(selectedScrollView.getWidth(), 0);
            }
        }
    };
    int currentPosition;
    Image currentImage;
    RelativeLayout previewLayout;
    ImageView previewImage;
    Bitmap previewBitmap;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selector_activity);
        // Without the extra the count is 0, which counts as no limit in updateConfirmButton.
        maxSelectCount = getIntent().getIntExtra("max_select_count", 0);
        imageRecyclerView = findViewById(R.id.rv_image);
        folderRecyclerView = findViewById(R.id.rv_folder);
        selectedRecyclerView = findViewById(R.id.rv_selected);
        selectedScrollView = findViewById(R.id.scrollView);
        confirmLayout = findViewById(R.id.btn_confirm);
        confirmText = findViewById(R.id.tv_confirm);
        folderNameText = findViewById(R.id.tv_folder_name);
        folderMask = findViewById(R.id.masking);
        previewLayout = findViewById(R.id.rl_preview);
        previewImage = findViewById(R.id.iv_preview);
        // the video picker's rule of an exact count and its counter do not apply here
        findViewById(R.id.tv_done).setVisibility(View.GONE);
        findViewById(R.id.tv_select_count).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                confirmSelection();
            }
        });
        findViewById(R.id.btn_folder).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The list only opens once loadImages has given it an adapter, which happens only
                // when at least one folder was found; before that, the button does nothing.
                if (folderOpen) {
                    closeFolder();
                } else if (folderRecyclerView.getAdapter() != null) {
                    openFolder();
                }
            }
        });
        folderMask.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                closeFolder();
            }
        });
        previewImage.setOnClickListener(new RemoveCurrentClickListener(this));
        findViewById(R.id.tv_preview_select).setOnClickListener(new AddCurrentClickListener(this));
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // A limit of exactly 1 switches the adapter to single mode; any other value is passed on
        // as the limit.
        imageAdapter = new ImageAdapter(this, maxSelectCount, maxSelectCount == 1);
        imageAdapter.setRecyclerView(imageRecyclerView);
        imageAdapter.setOnItemSelectListener(new ImageSelectCallback(this));
        imageAdapter.setOnItemPreviewListener(new ImagePreviewCallback(this));
        imageRecyclerView.setAdapter(imageAdapter);
        selectedAdapter = new ThumbnailAdapter();
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Posted rather than run now, so it runs on the main thread after the current layout pass,
        // when the folder list has a height to park it by.
        folderRecyclerView.post(new HideFolderRunnable(this));
        // The page starts with nothing picked, so the confirm button starts disabled with the bare
        // label.
        updateConfirmButton(0);
        checkStoragePermission();
    }

    protected void onStart() {
        super.onStart();
        // The flag is cleared before the check, so a second onStart does not repeat the request
        // unless the flag is set again.
        if (needPermissionRecheck) {
            needPermissionRecheck = false;
            checkStoragePermission();
        }
    }

    private void checkStoragePermission() {
        // Android 13 and later grant pictures on their own permission.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // The request code 17 is the one onRequestPermissionsResult waits for; results for
            // other codes are ignored there.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 17);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            // grantResults can be empty when the request is interrupted, which is treated the same
            // as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                // The dialog cannot be dismissed by back or an outside tap, so the user must
                // choose: Cancel closes the picker, Ok goes to ImageSelectorSettingsListener.
                new AlertDialog.Builder(this).setCancelable(false).setTitle("Tip").setMessage("Storage read permission is required to pick pictures").setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setPositiveButton("Ok", new ImageSelectorSettingsListener(this)).show();
            }
        }
    }

    private void loadImages() {
        // The loader's callback thread is not relied on, so the views are only touched inside
        // runOnUiThread.
        MediaLoader.loadImageFolders(this, new MediaLoader.MediaLoadCallback() {
            public void onFoldersLoaded(final ArrayList<FolderEntry> folders) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // With no folders, the folder list keeps no adapter and the grid stays
                        // empty.
                        if (!folders.isEmpty()) {
                            folderRecyclerView.setLayoutManager(new LinearLayoutManager(ImageSelectorActivity.this));
                            FolderListAdapter folderAdapter = new FolderListAdapter(ImageSelectorActivity.this, folders, false);
                            folderAdapter.setOnFolderSelectListener(new FolderSelectCallback(ImageSelectorActivity.this));
                            folderRecyclerView.setAdapter(folderAdapter);
                            // The first folder in the loader's order is the one shown at start.
                            selectFolder(folders.get(0));
                        }
                    }
                });
            }
        });
    }

    final void confirmSelection() {
        ArrayList<String> paths = new ArrayList<>();
        // The returned paths come from selectedImages, not from the strip's selectedList; for
        // example, two entries there give a two-path "select_result".
        for (Image image : selectedImages) {
            paths.add(image.getPath());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("select_result", paths);
        // cropItems goes out as it is, beside the paths, so callers can read either extra.
        intent.putParcelableArrayListExtra("select_result_with_crop", cropItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    final void selectFolder(FolderEntry folder) {
        folderNameText.setText(folder.getName());
        // Scrolling to the top before the refresh makes each newly chosen folder start at its
        // first picture.
        imageRecyclerView.scrollToPosition(0);
        imageAdapter.refresh(folder.getImages());
    }

    /**
     * As in VideoSelectorActivity: disabled at 0, else "Confirm(2/9)" ("Confirm(2)" without a
     * limit, the bare label in single mode).
     */
    final void updateConfirmButton(int count) {
        String label = getString(R.string.selector_confirm);
        // Disabling the layout at 0 means confirmSelection cannot run with nothing picked.
        confirmLayout.setEnabled(count > 0);
        if (count > 0 && maxSelectCount != 1) {
            label = label + "(" + count + (maxSelectCount > 0 ? "/" + maxSelectCount : "") + ")";
        }
        confirmText.setText(label);
        // The enabled colour comes from resources; the disabled one is a fixed ARGB int.
        confirmText.setTextColor(count > 0 ? getResources().getColor(R.color.selector_confirm_enabled) : -8882056);
    }

    private void openFolder() {
        folderMask.setVisibility(View.VISIBLE);
        // Slides from one list height down to its resting place, so this relies on the list
        // already having been parked below by HideFolderRunnable.
        ObjectAnimator animator = ObjectAnimator.ofFloat(folderRecyclerView, "translationY", folderRecyclerView.getHeight(), 0.0F).setDuration(300L);
        // Unlike closeFolder, this slide's end is handled by TargetAnimatorListener kind 12.
        animator.addListener(new TargetAnimatorListener(12, this));
        animator.start();
        // The flag flips as the slide starts, so a second tap on the folder button during the
        // slide already closes the list.
        folderOpen = true;
    }

    final void closeFolder() {
        // Closing an already closed list does nothing, so FolderSelectCallback and the mask can
        // call this without checking first.
        if (folderOpen) {
            folderMask.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(folderRecyclerView, "translationY", 0.0F, folderRecyclerView.getHeight()).setDuration(300L);
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    // The list is hidden only when the slide ends, so it stays visible while it
                    // moves down.
                    folderRecyclerView.setVisibility(View.GONE);
                }
            });
            animator.start();
            folderOpen = false;
        }
    }

    static void openAppSettings(ImageSelectorActivity activity) {
        // Opens the system's details screen for this app, where the storage permission can be
        // granted by hand.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * The strip of picked pictures, in the order of selectedList.
     */
    class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int getItemCount() {
            // The strip shows selectedList, which is kept separately from the returned
            // selectedImages.
            return selectedList.size();
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ImageSelectorActivity.this).inflate(R.layout.selector_thumbnail_item, parent, false);
            // picks are undone in the grid
            view.findViewById(R.id.iv_remove).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Image image = selectedList.get(position);
            // The content URI is preferred, and the file path is used only when an Image has no
            // URI.
            Glide.with(ImageSelectorActivity.this).load(image.getUri() != null ? image.getUri() : image.getPath())
                    .into((ImageView) holder.itemView.findViewById(R.id.image));
        }
    }
}
