/*
 * Lets the user pick pictures and options for a picture-based live effect, turns the pictures into
 * preview bitmaps and shows the result live in a GL surface view and a plain surface view.
 * onCreate reads the effect name, the current item and saved choices, builds the option grids, and
 * reloads the saved source pictures. A picker result with request code 0 replaces originBitmaps;
 * regeneratePreviews then writes preview PNGs under cacheDirPath, and refreshEffect pushes an item
 * built from previewPaths to both views, so those two calls must run in that order. Confirm saves
 * pictures and indices through PictureEffectPrefs and broadcasts the new item to this package
 * only. The static presetItems and multiScreenMode are shared by every instance, and start()
 * clears multiScreenMode before each launch.
 */
package com.tortadex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.imageselector.CropBitmapItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.prefs.PictureEffectPrefs;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.views.LiveEffectSurfaceView;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureEffectSettingActivity extends AppCompatActivity implements View.OnClickListener {

    private View titleView;
    private View hintView;
    private View bottomView;
    private View multiScreenView;

    private View confirmButton;
    private View cancelButton;

    private LiveEffectGLSurfaceView glSurfaceView;
    private LiveEffectSurfaceView surfaceView;

    /**
     * Item being edited, taken from the launch intent or made by EffectItemFactory when the extra
     * is absent; its subtype decides which kind of item buildEffectItem makes and which saved
     * settings onCreate reads.
     */
    private LiveEffectItem currentItem;

    private RecyclerView typeList;
    private RecyclerView screenList;
    private RecyclerView discPresetList;
    private RecyclerView paperList;
    private RecyclerView patternList;

    private SelectionAdapter typeAdapter;
    private SelectionAdapter screenAdapter;
    private SelectionAdapter presetAdapter;
    private SelectionAdapter speedAdapter;
    private SelectionAdapter patternAdapter;

    private ArrayList<SelectionAdapter.OptionItem> typeItems;
    private ArrayList<SelectionAdapter.OptionItem> screenItems;
    private ArrayList<SelectionAdapter.OptionItem> speedItems;
    private ArrayList<SelectionAdapter.OptionItem> patternItems;

    /**
     * Static cache filled once by loadPresets and shared across instances; it holds the preset
     * options whose tags "0" to "13" match selectedIndex and the positions given to createPreview.
     */
    public static ArrayList<SelectionAdapter.OptionItem> presetItems;
    /**
     * Static; start() always sets it to false, and only when it is true does onCreate read the
     * screen extras and fill the screen grid.
     */
    private static boolean multiScreenMode;

    private String effectName;
    /**
     * Selected type tag; -1 is the "all" entry offered for picture_disc and turns on all-types
     * mode in buildEffectItem.
     */
    int typeIndex;
    int screenIndex;
    /**
     * Selected preset tag, used as the position passed to createPreview.
     */
    public int selectedIndex;
    /**
     * Selected speed tag, 0 to 2 as in speedItems.
     */
    int intensity;
    /**
     * Selected pattern tag, 0 to 12 as in patternItems; 0 gives a plain preview with no mask.
     */
    int patternIndex;

    /**
     * Bound passed to the scaling helper for uncropped pictures; it stays 0 for effect names that
     * onCreate does not match.
     */
    int thumbnailSize;
    private int homePageIndex;
    private int screenCount;

    /**
     * Source pictures after decoding, scaling and, for picture_disc, disc conversion;
     * previewBitmaps is always rebuilt from this list.
     */
    private ArrayList<Bitmap> originBitmaps;
    private ArrayList<Bitmap> previewBitmaps;

    private String[] originPaths;
    /**
     * Paths of the preview PNGs; refreshEffect builds its item from this array, which starts from
     * the saved prefs and is overwritten by regeneratePreviews.
     */
    private String[] previewPaths;

    /**
     * Per-effect folder that holds every PNG written here, so each effect name keeps its own
     * files.
     */
    public String cacheDirPath;
    /** A typed value waiting for the photo picker's result, and the launcher of the system photo picker. */
    public int pendingValue;
    public androidx.activity.result.ActivityResultLauncher pickerLauncher;

    private int screenWidth;

    /**
     * Builds the fourteen preset options lazily; the first call fills the static list using that
     * context's strings, and every later call returns the same list whatever context it gets.
     */
    private static ArrayList<SelectionAdapter.OptionItem> loadPresets(Context context) {
        if (presetItems != null) {
            return presetItems;
        }
        presetItems = new ArrayList<>();

        Resources resources = context.getResources();
        String name = resources.getString(R.string.picture_effect_preset_0);
        // Each preset pairs an image resource with its localized name, and its tag is its position
        // as a string, which createPreview looks up again through findItemByTag.
        SelectionAdapter.OptionItem item = new SelectionAdapter.OptionItem(
                2131231395, name,"0");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_1);
        item = new SelectionAdapter.OptionItem(2131231394, name,"1");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_2);
        item = new SelectionAdapter.OptionItem(2131231556, name,"2");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_3);
        item = new SelectionAdapter.OptionItem(2131231560, name,"3");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_4);
        item = new SelectionAdapter.OptionItem(2131231565, name,"4");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_5);
        item = new SelectionAdapter.OptionItem(2131231566, name,"5");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_6);
        item = new SelectionAdapter.OptionItem(2131231567, name,"6");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_7);
        item = new SelectionAdapter.OptionItem(2131231564, name,"7");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_8);
        item = new SelectionAdapter.OptionItem(2131231561, name,"8");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_9);
        item = new SelectionAdapter.OptionItem(2131231562, name,"9");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_10);
        item = new SelectionAdapter.OptionItem(2131231563, name,"10");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_11);
        item = new SelectionAdapter.OptionItem(2131231557, name,"11");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_12);
        item = new SelectionAdapter.OptionItem(2131231558, name,"12");
        presetItems.add(item);

        name = resources.getString(R.string.picture_effect_preset_13);
        item = new SelectionAdapter.OptionItem(2131231559, name,"13");
        presetItems.add(item);

        return presetItems;
    }

    /**
     * Linear search by tag; when nothing matches, the first entry is returned instead of null, so
     * an unknown tag such as "20" yields preset "0", and an empty list makes list.get(0) throw.
     */
    private static SelectionAdapter.OptionItem findItemByTag(ArrayList<SelectionAdapter.OptionItem> list, String tag) {
        for (SelectionAdapter.OptionItem item : list) {
            if (TextUtils.equals(tag, item.getTag())) {
                return item;
            }
        }
        return list.get(0);
    }

    /**
     * Returns a new bitmap larger than origin by overlayExceed, with origin shrunk into its centre
     * by margin and the overlay stretched over the whole result, for example as a frame.
     */
    public static Bitmap overlayBitmap(Bitmap origin, Bitmap overlay, float overlayExceed, float margin) {
        // The picture is shrunk into the center of an enlarged bitmap, the overlay covers the whole bitmap.
        overlayExceed = 1 + Math.max(0, overlayExceed);
        // Worked example: a 200x100 origin with overlayExceed 0.04 scales by 1.04, giving a
        // 208x104 target.
        int targetWidth = (int) (overlayExceed * origin.getWidth());
        int targetHeight = (int) (overlayExceed * origin.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, origin.getConfig());
        Canvas canvas = new Canvas(bitmap);

        // The margin is clamped to 0 to 0.5 and turned into a scale, so 0.04 gives 0.96 and the
        // 200x100 picture is drawn at 192x96.
        margin = 1 - Math.min(Math.max(0, margin), 0.5f);

        int cWidth = (int)(origin.getWidth() * margin);
        int cHeight = (int)(origin.getHeight() * margin);

        // Centring the shrunk picture: (208 - 192) / 2 = 8 and (104 - 96) / 2 = 4, so it lands in
        // the rectangle 8,4 to 200,100.
        int offsetX = (targetWidth - cWidth) / 2;
        int offsetY = (targetHeight - cHeight) / 2;

        Rect src = new Rect();
        Rect dst = new Rect();

        src.set(0, 0, origin.getWidth(), origin.getHeight());
        dst.set(offsetX, offsetY, offsetX + cWidth, offsetY + cHeight);
        canvas.drawBitmap(origin, src, dst, null);

        src.set(0, 0, overlay.getWidth(), overlay.getHeight());
        dst.set(0, 0, targetWidth, targetHeight);

        // Drawn after the picture so the overlay sits on top of it, scaled to the full target
        // whatever its own size.
        canvas.drawBitmap(overlay, src, dst, null);

        // Detaches the canvas from the result bitmap before the bitmap is returned.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Position 0 returns a mutable ARGB_8888 copy, position 1 a plain preview from the utility
     * class, and every other position overlays that preset's image with exceed and margin values
     * chosen per preset.
     */
    public static Bitmap createPreview(Context context, Bitmap origin, int position) {
        int presetOrder = position;
        Bitmap preview = null;
        if (presetOrder == 0) {
            preview = origin.copy(Bitmap.Config.ARGB_8888, true);
        } else if (presetOrder == 1){
            preview = Utils.BitmapUtils.createPlainPreview(origin, true);
        } else {
            ArrayList<SelectionAdapter.OptionItem> presetItems = loadPresets(context);
            SelectionAdapter.OptionItem item = findItemByTag(presetItems, String.valueOf(position));
            if (item != null) {
                int patternId = item.getImageRes();
                // Decoded resources can be immutable or in another config, so the mask is copied
                // to mutable ARGB_8888 before drawing.
                Bitmap mask = BitmapFactory.decodeResource(context.getResources(), patternId).copy(Bitmap.Config.ARGB_8888, true);
                // Presets 2, 6, 9, 11, 12 and 13 get their own enlargement and margin; any other
                // preset uses a 1% enlargement with no margin.
                if (presetOrder == 2) {
                    preview = overlayBitmap(origin, mask, 0.04f, 0.04f);
                } else if (presetOrder == 6) {
                    preview = overlayBitmap(origin, mask, 0.05f, 0.04f);
                } else if (presetOrder == 9) {
                    preview = overlayBitmap(origin, mask, 0.1f, 0.06f);
                } else if (presetOrder == 11 || presetOrder == 12) {
                    preview = overlayBitmap(origin, mask, 0.02f, 0.01f);
                } else if (presetOrder == 13) {
                    preview = overlayBitmap(origin, mask, 0.04f, 0.01f);
                } else {
                    preview = overlayBitmap(origin, mask, 0.01f, 0);
                }
            }
        }
        return preview;
    }

    /**
     * Rebuilds previewBitmaps from originBitmaps for the current effect and selection, then writes
     * them to disk and records their paths in previewPaths; effect names not matched below leave
     * the list empty.
     */
    public final void regeneratePreviews() {
        previewBitmaps.clear();

        String previews = "";
        // picture_disc previews depend only on the selected preset, and each picture goes through
        // createPreview.
        if (TextUtils.equals(effectName, "picture_disc")) {
            for (int i = 0; i < originBitmaps.size(); i++) {
                Bitmap bitmapPreview = createPreview(this, originBitmaps.get(i), selectedIndex);
                if (bitmapPreview != null) {
                    previewBitmaps.add(bitmapPreview);
                }
            }
        } else if (TextUtils.equals(effectName, "picture_paper")
                || TextUtils.equals(effectName, "picture_bubbles")
                || TextUtils.equals(effectName, "pendulums")) {
            // The pattern's mask is decoded once outside the loop and shared by every picture; an
            // overlay resource of -1 means the pattern has no overlay.
            SelectionAdapter.OptionItem item = findItemByTag(patternItems, String.valueOf(patternIndex));
            int patternId = item.getMaskRes();
            Bitmap mask = BitmapFactory.decodeResource(getResources(), patternId).copy(Bitmap.Config.ARGB_8888, true);
            Bitmap overlay = null;
            if (item.getOverlayRes() != -1) {
                overlay = BitmapFactory.decodeResource(getResources(), item.getOverlayRes())
                        .copy(Bitmap.Config.ARGB_8888, true);
            }
            for (int i = 0 ; i < originBitmaps.size(); i++) {
                Bitmap preview = null;
                // Pattern 0 skips masking and uses the plain preview helper with false as its
                // flag.
                if (patternIndex == 0) {
                    preview = Utils.BitmapUtils.createPlainPreview(originBitmaps.get(i), false);
                } else {
                    // Center-crop the picture to the mask's aspect ratio and keep only the masked area.
                    Bitmap b2 = originBitmaps.get(i);
                    // Worked example: a 300x400 picture and a 100x200 mask give ratio 2.0, so the
                    // output is 200x400 and the source window starts at (300 - 200) / 2 = 50,
                    // cutting the central 200 columns.
                    float ratio = (float) b2.getHeight() / mask.getHeight();
                    int width = (int) (mask.getWidth() * ratio);
                    int height = b2.getHeight();
                    preview = Bitmap.createBitmap(width, height, b2.getConfig());
                    Canvas canvas = new Canvas(preview);
                    Rect src = new Rect();
                    Rect dst = new Rect();
                    int originOffsetX = (b2.getWidth() - width) / 2;
                    src.set(originOffsetX, 0, originOffsetX + width, b2.getHeight());
                    dst.set(0, 0, width, height);
                    canvas.drawBitmap(b2, src, dst, null);
                    Paint xfer = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // DST_IN keeps the picture's pixels only where the mask is opaque and scales
                    // them by the mask's alpha, cutting the picture to the mask shape.
                    xfer.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    src.set(0, 0, mask.getWidth(), mask.getHeight());
                    dst.set(0, 0, width, height);
                    canvas.drawBitmap(mask, src, dst, xfer);
                    if (overlay != null) {
                        // The xfermode is cleared so the overlay is drawn normally on top of the
                        // masked picture instead of masking it again.
                        xfer.setXfermode(null);
                        src.set(0, 0, overlay.getWidth(), overlay.getHeight());
                        canvas.drawBitmap(overlay, src, dst, xfer);
                    }
                    canvas.setBitmap(null);
                }
                if (preview != null) {
                    previewBitmaps.add(preview);
                }
            }
        }
        // The array is reallocated only when its length changes; otherwise the existing slots are
        // overwritten.
        if (previewPaths == null || previewPaths.length != previewBitmaps.size()) {
            previewPaths = new String[previewBitmaps.size()];
        }
        for (int i = 0; i < previewBitmaps.size(); i++) {
            // Preview files are named preview0.png, preview1.png and so on, which differs from the
            // 0.png, 1.png names that confirm writes.
            String path = cacheDirPath + File.separator + "preview" + i + ".png";
            previewPaths[i] = path;
            saveBitmap(path, previewBitmaps.get(i));
            previews += path + ";";
        }
    }

    /**
     * Creates the file if needed and writes the bitmap as PNG; failures are only printed, and the
     * method returns normally either way.
     */
    private void saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes the effect name and current item as extras and clears multiScreenMode, so activities
     * launched through this method never show the screen grid.
     */
    public static void start(Context context, String effectName, LiveEffectItem currentItem) {
        Intent intent = new Intent(context, PictureEffectSettingActivity.class);
        intent.putExtra("extra_picture_effect_name", effectName);
        intent.putExtra("extra_rgb_light_item", currentItem);
        multiScreenMode = false;
        context.startActivity(intent);
    }

    /**
     * Empty on purpose in effect: the back key does nothing, leaving confirm and cancel as the
     * ways out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Confirm saves the pictures and choices and broadcasts the new item; cancel only finishes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Origins are written as origin0.png, origin1.png and so on and joined with a
                // trailing ";", e.g. two pictures give ".../origin0.png;.../origin1.png;", the
                // format onCreate splits on ";" when it reloads them.
                String originPaths = "";
                for (int i = 0; i < originBitmaps.size(); i++) {
                    String imagePath = cacheDirPath + File.separator + "origin" + i + ".png";
                    saveBitmap(imagePath, originBitmaps.get(i));
                    originPaths += imagePath;
                    originPaths += ";";
                }
                PictureEffectPrefs.setOriginPaths(PictureEffectSettingActivity.this, effectName, originPaths);

                String previewPaths = "";
                for (int i = 0; i < previewBitmaps.size(); i++) {
                    String imagePath = cacheDirPath + File.separator + i + ".png";
                    saveBitmap(imagePath, previewBitmaps.get(i));
                    previewPaths += imagePath;
                    previewPaths += ";";
                }

                // Saved picture paths are cleared first and written again only when there are
                // previews, so confirming with no previews leaves none stored.
                PictureEffectPrefs.clearPicturePaths(PictureEffectSettingActivity.this, effectName);
                if (previewBitmaps.size() > 0) {
                    PictureEffectPrefs.setPicturePaths(PictureEffectSettingActivity.this, effectName, previewPaths);
                }
                PictureEffectPrefs.setDisplayScreen(PictureEffectSettingActivity.this, effectName, screenIndex);
                PictureEffectPrefs.setPreset(PictureEffectSettingActivity.this, effectName, selectedIndex);
                PictureEffectPrefs.setType(PictureEffectSettingActivity.this, effectName, typeIndex);
                PictureEffectPrefs.setPattern(PictureEffectSettingActivity.this, effectName, patternIndex);
                PictureEffectPrefs.setSpeed(PictureEffectSettingActivity.this, effectName, intensity);

                // setPackage limits the broadcast to receivers in this app.
                Intent intent = new Intent("action_change_live_effect_item");
                intent.setPackage(getPackageName());
                if (previewBitmaps.size() > 0) {
                    // String.split drops trailing empty strings, so the final ";" adds no empty
                    // path to the array.
                    LiveEffectItem effectItem = buildEffectItem(previewPaths.split(";"));
                    intent.putExtra("extra_rgb_light_item", effectItem);
                } else {
                    // With no previews, the item is rebuilt from the current item's own resource
                    // paths; if the subtype is neither supported kind or it has no paths, a null
                    // item is put in the extra.
                    LiveEffectItem tempItem = null;
                    if (currentItem instanceof PictureParticleItem) {
                        PictureParticleItem particleItem = new PictureParticleItem(currentItem.getName());
                        String[] previews = ((PictureParticleItem) currentItem).getResourcePaths(this);
                        if (previews != null && previews.length > 0) {
                            particleItem.setPaths(previews);

                            particleItem.setParticleParams(((PictureParticleItem) currentItem).getParticleParams());
                            particleItem.setSpeed(intensity);
                            particleItem.setAllTypesMode(typeIndex == -1);
                            particleItem.setPreset(selectedIndex);
                            tempItem = particleItem;
                        }
                    } else if (currentItem instanceof NewtonCradleItem) {
                        NewtonCradleItem cradleItem = new NewtonCradleItem(currentItem.getName());
                        String[] previews = ((NewtonCradleItem) currentItem).resolveImagePaths(this);
                        if (previews != null && previews.length > 0) {
                            cradleItem.setPaths(previews);
                            cradleItem.setSpeed(intensity);
                            cradleItem.setPattern(patternIndex);
                            tempItem = cradleItem;
                        }
                    }
                    intent.putExtra("extra_rgb_light_item", tempItem);
                }

                sendBroadcast(intent);
            // Confirm has no break, so after broadcasting it falls into this case and finishes as
            // well.
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with RESULT_OK and a non-null intent is handled; every other result
        // is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 0:
                    // The type grid's selection is reset from typeIndex.
                    typeAdapter.setSelectedTag(typeIndex + "");
                    data.getStringArrayListExtra("select_result");
                    // The picker returns a list of items, each carrying a crop path, an original
                    // path and possibly a content URI.
                    ArrayList<CropBitmapItem> bitmapList = data.getParcelableArrayListExtra("select_result_with_crop");

                    originBitmaps.clear();
                    for (int i = 0; i < bitmapList.size(); i++) {
                        CropBitmapItem bitmapItem = bitmapList.get(i);

                        Bitmap originBitmap = null;
                        // Cropped pictures are decoded in full from the crop file and made
                        // mutable; uncropped ones are decoded with sampling against 600x600 to
                        // limit memory.
                        if (bitmapItem.isCropped()) {
                            originBitmap = BitmapFactory.decodeFile(bitmapItem.getCropPath());
                            if (originBitmap != null) {
                                originBitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            }
                        } else {
                            originBitmap = Utils.BitmapUtils.decodeSampledBitmap(bitmapItem.getPath(), 600, 600);
                        }
                        // If both file decodes fail, the content URI is tried as a last resort;
                        // pictures that still fail are dropped, so originBitmaps can be shorter
                        // than the selection.
                        if (originBitmap == null && bitmapItem.getUri() != null) {
                            try (java.io.InputStream in = getContentResolver().openInputStream(bitmapItem.getUri())) {
                                originBitmap = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (originBitmap != null) {
                            // Only uncropped pictures are scaled to thumbnailSize; picture_disc
                            // then converts each one to a disc bitmap.
                            if (TextUtils.equals(effectName, "picture_disc")) {
                                originBitmaps.add(Utils.BitmapUtils.toDiscBitmap(bitmapItem.isCropped() ? originBitmap : Utils.BitmapUtils.scaleBitmap(originBitmap, thumbnailSize)));
                            } else {
                                originBitmaps.add(
                                        bitmapItem.isCropped() ? originBitmap : Utils.BitmapUtils.scaleBitmap(originBitmap, thumbnailSize));
                            }
                        }
                    }
                    // Order matters: refreshEffect reads previewPaths, which regeneratePreviews
                    // has just rewritten.
                    regeneratePreviews();
                    refreshEffect();
                    break;
            }
        }
    }

    /**
     * Sets up the window, restores saved state, builds every option grid and its adapter, reloads
     * saved pictures and wires both effect views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the cleared translucent flags and transparent bar colours, this lets the
        // layout draw behind the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                                         View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                                         View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                                  WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_picture_effect_setting);

        // Screen width in pixels; thumbnailSize is derived from it below.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        effectName = getIntent().getStringExtra("extra_picture_effect_name");
        // Screen extras are read only in multi-screen mode, with defaults of one screen and home
        // index 0.
        if (multiScreenMode) {
            screenCount = getIntent().getIntExtra("extra_screen_number", 1);
            homePageIndex = getIntent().getIntExtra("extra_home_page_index", 0);
        }
        currentItem = getIntent().getParcelableExtra("extra_rgb_light_item");
        if (currentItem == null) {
            currentItem = EffectItemFactory.createItem(effectName);
        }

        // Uses the app's external files folder when available, otherwise a folder named after the
        // package at the external storage root, with the effect name appended in both cases.
        File dir = getExternalFilesDir(null);
        cacheDirPath = dir != null? dir.getAbsolutePath() + File.separator + effectName:
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + getPackageName()
                        + File.separator + effectName;

        dir = new File(cacheDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        typeIndex = PictureEffectPrefs.getType(this, effectName);
        // Read straight from the prefs with -2 as default, which matches the "-2" tag of the
        // all-screens option.
        screenIndex = PictureEffectPrefs.getPrefs(this).getInt("pref_picture_effect_display_screen_" + effectName, -2);
        // Preset, speed and pattern are read from the item itself; a NewtonCradleItem has no
        // preset, so selectedIndex stays 0, and other item types keep 0 for all three.
        if (currentItem instanceof PictureParticleItem) {
            selectedIndex = ((PictureParticleItem) currentItem).getPreset(this);
            intensity = ((PictureParticleItem) currentItem).getSpeed(this);
            patternIndex = ((PictureParticleItem) currentItem).getPattern(this);
        } else if (currentItem instanceof NewtonCradleItem) {
            NewtonCradleItem cradleItem = (NewtonCradleItem) currentItem;
            intensity = cradleItem.getSpeed(this);
            patternIndex = cradleItem.getPattern(this);
        }

        // Worked example for a 1080-pixel-wide screen: picture_disc 540, picture_paper and
        // picture_bubbles 270, pendulums 216.
        if (TextUtils.equals(effectName, "picture_disc")) {
            thumbnailSize = (int) (screenWidth * 0.5f);
        } else if (TextUtils.equals(effectName, "picture_paper")
                || TextUtils.equals(effectName, "picture_bubbles")) {
            thumbnailSize = (int) (screenWidth * 0.25f);
        } else if (TextUtils.equals(effectName, "pendulums")) {
            thumbnailSize = (int) (screenWidth * 0.2f);
        }

        typeItems = new ArrayList<>();
        // j, k and l are the tags and counts of the type options; pendulums shifts them to 3, 4
        // and 5 so its options run from 1 to 5.
        int j = 1, k = 2, l = 3;
        int firstResID = 2131231581;
        int secondResID = 2131231582;
        int thirdResID = 2131231583;
        if (TextUtils.equals(effectName, "pendulums")) {
            j = 3;
            k = 4;
            l = 5;
            firstResID = 2131231583;
            secondResID = 2131231584;
            thirdResID = 2131231585;
        }
        // Pendulums adds "1", "2" and "3" here, all with the first image, then k and l add "4" and
        // "5"; other effects add only tag "1" here, then "2" and "3".
        if (TextUtils.equals(effectName, "pendulums")) {
            String name = getResources().getString(R.string.picture_effect_type_one);
            SelectionAdapter.OptionItem optionItem = new SelectionAdapter.OptionItem(firstResID, name, "1");
            typeItems.add(optionItem);

            name = getResources().getString(R.string.picture_effect_type_count, 2);
            optionItem = new SelectionAdapter.OptionItem(firstResID, name, "2");
            typeItems.add(optionItem);

            name = getResources().getString(R.string.picture_effect_type_count, j);
            optionItem = new SelectionAdapter.OptionItem(firstResID, name, j+"");
            typeItems.add(optionItem);
        } else {
            String name = getResources().getString(R.string.picture_effect_type_one);
            SelectionAdapter.OptionItem optionItem = new SelectionAdapter.OptionItem(firstResID, name, j+"");
            typeItems.add(optionItem);
        }

        String name = getResources().getString(R.string.picture_effect_type_count, k);
        SelectionAdapter.OptionItem typeItem = new SelectionAdapter.OptionItem(secondResID, name, k+"");
        typeItems.add(typeItem);

        name = getResources().getString(R.string.picture_effect_type_count, l);
        typeItem = new SelectionAdapter.OptionItem(thirdResID, name, l+"");
        typeItems.add(typeItem);

        // Only picture_disc gets the "all" option, tagged "-1".
        if (TextUtils.equals(effectName, "picture_disc")) {
            name = getResources().getString(R.string.picture_effect_type_all);
            typeItem = new SelectionAdapter.OptionItem(2131231581, name, "-1");
            typeItems.add(typeItem);
        }

        // Worked example with three screens and home index 1: tags "-2" for all, "0", then "-1"
        // for home, then "2", and non-home labels use the one-based number.
        if (multiScreenMode) {
            screenItems = new ArrayList<>();
            String buttonName = getResources().getString(R.string.picture_effect_screen_all);
            SelectionAdapter.OptionItem allItem =
                    new SelectionAdapter.OptionItem(2131231626, buttonName, "-2");
            screenItems.add(allItem);
            for (int i = 0; i < screenCount; i++) {
                if (i == homePageIndex) {
                    buttonName = getResources().getString(R.string.picture_effect_screen_home);
                    SelectionAdapter.OptionItem item =
                            new SelectionAdapter.OptionItem(2131231627, buttonName, "-1");
                    screenItems.add(item);
                } else {
                    buttonName = getResources().getString(R.string.picture_effect_screen_n, i+1);
                    SelectionAdapter.OptionItem item =
                            new SelectionAdapter.OptionItem(2131231628, buttonName, String.valueOf(i), String.valueOf(i+1));
                    screenItems.add(item);
                }
            }
        }

        // Speed tags "0" to "2" match the stored intensity.
        speedItems = new ArrayList<>();
        String name1 = getResources().getString(R.string.picture_effect_speed_0);
        SelectionAdapter.OptionItem speedItem = new SelectionAdapter.OptionItem(2131231661, name1,"0");
        speedItems.add(speedItem);

        name1 = getResources().getString(R.string.picture_effect_speed_1);
        speedItem = new SelectionAdapter.OptionItem(2131231660, name1,"1");
        speedItems.add(speedItem);

        name1 = getResources().getString(R.string.picture_effect_speed_2);
        speedItem = new SelectionAdapter.OptionItem(2131231659, name1,"2");
        speedItems.add(speedItem);

        // Assigns the static cache to itself, since loadPresets returns the existing list when it
        // is already filled.
        presetItems = loadPresets(this);

        // Pattern tags "0" to "12" match patternIndex; patterns 6 to 10 have empty names.
        patternItems = new ArrayList<>();

        String name3 = getResources().getString(R.string.picture_effect_pattern_0);
        SelectionAdapter.OptionItem patternItem = new SelectionAdapter.OptionItem(2131231579, name3,"0");
        patternItem.setMaskRes(2131231579);
        patternItems.add(patternItem);

        name3 = getResources().getString(R.string.picture_effect_pattern_1);
        patternItem = new SelectionAdapter.OptionItem(2131231577, name3,"1");
        patternItem.setMaskRes(2131231577);
        patternItems.add(patternItem);

        name3 = getResources().getString(R.string.picture_effect_pattern_2);
        patternItem = new SelectionAdapter.OptionItem(2131231580, name3,"2");
        patternItem.setMaskRes(2131231580);
        patternItems.add(patternItem);

        name3 = getResources().getString(R.string.picture_effect_pattern_3);
        patternItem = new SelectionAdapter.OptionItem(2131231578, name3,"3");
        patternItem.setMaskRes(2131231578);
        patternItems.add(patternItem);

        name3 = getResources().getString(R.string.picture_effect_pattern_4);
        patternItem = new SelectionAdapter.OptionItem(2131231576, name3,"4");
        patternItem.setMaskRes(2131231576);
        patternItems.add(patternItem);

        name3 = getResources().getString(R.string.picture_effect_pattern_5);
        patternItem = new SelectionAdapter.OptionItem(2131231573, name3,"5");
        patternItem.setMaskRes(2131231573);
        patternItems.add(patternItem);
        patternItem = new SelectionAdapter.OptionItem(2131231569, "", "6");
        patternItem.setMaskRes(2131231569);
        patternItems.add(patternItem);
        patternItem = new SelectionAdapter.OptionItem(2131231570, "", "7");
        patternItem.setMaskRes(2131231570);
        patternItems.add(patternItem);
        patternItem = new SelectionAdapter.OptionItem(2131231571, "", "8");
        patternItem.setMaskRes(2131231571);
        patternItems.add(patternItem);
        patternItem = new SelectionAdapter.OptionItem(2131231572, "", "9");
        patternItem.setMaskRes(2131231572);
        patternItems.add(patternItem);
        patternItem = new SelectionAdapter.OptionItem(2131231568, "", "10");
        patternItem.setMaskRes(2131231568);
        patternItems.add(patternItem);
        // Patterns 11 and 12 reuse pattern 0's mask resource and add a separate overlay drawn on
        // top in regeneratePreviews.
        patternItem = new SelectionAdapter.OptionItem(2131231574, "", "11");
        patternItem.setMaskRes(2131231579);
        patternItem.setOverlayRes(2131231574);
        patternItems.add(patternItem);
        patternItem = new SelectionAdapter.OptionItem(2131231575, "", "12");
        patternItem.setMaskRes(2131231579);
        patternItem.setOverlayRes(2131231575);
        patternItems.add(patternItem);

        // Each adapter starts with the saved index, turned into a tag string, as its selection,
        // and each listener is given this activity.
        typeAdapter = new SelectionAdapter(typeItems, typeIndex + "");
        typeAdapter.setOnItemClickListener(new TypeClickListener(this));

        if (multiScreenMode) {
            screenAdapter = new SelectionAdapter(screenItems, screenIndex + "");
            screenAdapter.setOnItemClickListener(new ScreenClickListener(this));
        }

        presetAdapter = new SelectionAdapter(presetItems, selectedIndex + "");
        presetAdapter.setOnItemClickListener(new PresetClickListener(this));

        speedAdapter = new SelectionAdapter(speedItems, intensity + "");
        speedAdapter.setOnItemClickListener(new SpeedClickListener(this));

        patternAdapter = new SelectionAdapter(patternItems, patternIndex + "");
        patternAdapter.setOnItemClickListener(new PatternClickListener(this));

        originBitmaps = new ArrayList<>();
        // Saved origin paths are joined with ";" by confirm; an empty or missing value means
        // nothing to reload.
        String savedOriginPaths = PictureEffectPrefs.getPrefs(this).getString("pref_picture_effect_picture_path_origin_" + effectName, "");
        originPaths = TextUtils.isEmpty(savedOriginPaths) ? null : savedOriginPaths.trim().split(";");
        // bitmaps refers to originBitmaps itself, so pictures added in this loop fill the field.
        ArrayList<Bitmap> bitmaps = originBitmaps;
        if (bitmaps == null) {
            bitmaps = new ArrayList<>();
        } else {
            bitmaps.clear();
        }
        if (originPaths != null) {
            for (int i = 0; i < originPaths.length; i++) {
                String path = originPaths[i];
                // Missing files and undecodable images are skipped, and each loaded picture is
                // copied to mutable ARGB_8888.
                if (new File(path).exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(originPaths[i]);
                    if (bitmap != null) {
                        bitmaps.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                    }
                }
            }
        }

        // previewBitmaps starts empty even when saved preview paths exist, so confirming without
        // picking new pictures takes the branch that rebuilds the item from the current item.
        previewBitmaps = new ArrayList<>();
        previewPaths = PictureEffectPrefs.getPicturePaths(this, effectName);

        glSurfaceView = findViewById(R.id.gl_surface_view);
        surfaceView = findViewById(R.id.surface_view);

        // Both views get the same item.
        glSurfaceView.setEffectItem(currentItem);
        surfaceView.setEffectItem(currentItem);

        titleView = findViewById(R.id.title_panel);
        hintView = findViewById(R.id.hint);
        bottomView = findViewById(R.id.bottom_panel);
        multiScreenView = findViewById(R.id.multi_screen_panel);

        typeList = findViewById(R.id.type_list);
        screenList = findViewById(R.id.screen_list);
        discPresetList = findViewById(R.id.disc_preset_list);
        paperList = findViewById(R.id.speed_list);
        patternList = findViewById(R.id.pattern_list);
        // Every grid on this screen uses four columns.
        typeList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        typeList.setAdapter(typeAdapter);

        if (multiScreenMode) {
            screenList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            screenList.setAdapter(screenAdapter);
        } else {
            multiScreenView.setVisibility(View.GONE);
        }

        // picture_disc hides the title and bottom panels and shows the preset grid; the other
        // three effects hide the hint and show the speed and pattern grids.
        if (TextUtils.equals(effectName, "picture_disc")) {
            titleView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);

            discPresetList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            discPresetList.setAdapter(presetAdapter);
        } else if (TextUtils.equals(effectName, "picture_paper")
                || TextUtils.equals(effectName, "picture_bubbles")
                || TextUtils.equals(effectName, "pendulums")) {
            hintView.setVisibility(View.GONE);

            paperList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            // The list found by speed_list holds the speed adapter.
            paperList.setAdapter(speedAdapter);

            patternList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            patternList.setAdapter(patternAdapter);
        }

        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Releases both effect views when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        surfaceView.release();
        glSurfaceView.release();
    }

    /**
     * Pauses drawing in both views and ends the analytics page session.
     */
    @Override
    protected void onPause() {
        surfaceView.pauseDrawers();
        glSurfaceView.onPause();
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Resumes drawing in both views and starts the analytics page session, mirroring onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        surfaceView.resumeDrawers();
        glSurfaceView.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Starts the drawers of both views each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        surfaceView.startDrawers();
        glSurfaceView.start();
    }

    /**
     * Stops the drawers of both views when the activity is no longer visible, mirroring onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        surfaceView.stopDrawers();
        glSurfaceView.stop();
    }


    /**
     * Makes a new item of the current item's subtype and name with the given picture paths and the
     * current selections; any other subtype yields null.
     */
    public LiveEffectItem buildEffectItem(String[] previews) {
        LiveEffectItem tempItem = null;
        if (currentItem instanceof PictureParticleItem) {
            PictureParticleItem particleItems = new PictureParticleItem(currentItem.getName());
            particleItems.setPaths(previews);

            // Particle items copy the current particle parameters, use all-types mode when
            // typeIndex is -1, and take the preset; cradle items take speed and pattern only.
            particleItems.setParticleParams(((PictureParticleItem) currentItem).getParticleParams());
            particleItems.setSpeed(intensity);
            particleItems.setAllTypesMode(typeIndex == -1);
            particleItems.setPreset(selectedIndex);
            tempItem = particleItems;
        } else if (currentItem instanceof NewtonCradleItem) {
            NewtonCradleItem particleItems = new NewtonCradleItem(currentItem.getName());
            particleItems.setPaths(previews);

            particleItems.setSpeed(intensity);
            particleItems.setPattern(patternIndex);
            tempItem = particleItems;
        }
        return tempItem;
    }

    /**
     * Pushes an item built from the previewPaths field to both views, so the preview shows the
     * latest files written by regeneratePreviews.
     */
    public void refreshEffect() {
        LiveEffectItem effectIItem = buildEffectItem(previewPaths);
        surfaceView.setEffectItem(effectIItem);
        glSurfaceView.setEffectItem(effectIItem);
    }
}
