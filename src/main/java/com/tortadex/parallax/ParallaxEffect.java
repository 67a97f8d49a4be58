/*
 * Turns gravity readings into a smoothed tilt and uses it to move an OpenGL camera over each image
 * layer. onGravityChanged remaps the sensor axes to the display rotation read in onSizeChanged and
 * normalises them, and onDrawFrame eases toward that value every frame and builds one view matrix
 * per layer. setItem records only the sorted paths and the scale option; textures are both created
 * and released in the reload step of onDrawFrame. registerSensor and unregisterSensor track their
 * state in sensorRegistered, so each add or remove of the listener happens once.
 */
package com.tortadex.parallax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.view.WindowManager;

import com.tortadex.EffectBase;
import com.tortadex.EffectStorage;
import com.tortadex.LiveEffectItem;
import com.tortadex.utils.DensityUtils;
import common.support.text.format.StringFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GravityListener;
import unnamed.GravitySensorManager;

/**
 * Draws image layers in OpenGL and shifts them with device tilt from GravitySensorManager. Layers are built
 * lazily in onDrawFrame once setItem requests a reload.
 */
public class ParallaxEffect extends EffectBase implements GravityListener {
    private final float[] mvpMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private final float[] viewMatrix = new float[16];

    private Context context;
    private GravitySensorManager sensorHub;
    private float aspect;
    private ArrayList<ParallaxRenderer> layers;
    /**
     * Eased tilt as [x, y], carried from frame to frame; tilt is scratch space for each frame's
     * target.
     */
    private float[] smoothedTilt = new float[2];
    private float[] tilt = new float[2];
    private ArrayList<String> imagePaths = new ArrayList<>();

    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    /**
     * hasLayers gates all drawing. useParallax becomes true once any layer gets a mask mesh, and
     * it switches on the rotating and scaling camera path.
     */
    private boolean hasLayers = false;
    private boolean useParallax = true;

    private boolean needsReload = false;
    private boolean enableScale = false;

    private boolean sensorRegistered = false;

    private float tiltX;
    private float tiltY;
    private float smoothX;
    private float smoothY;

    private float[] gravity;
    private WindowManager windowManager;
    private int rotation;

    public ParallaxEffect(Context context) {
        this.layers = new ArrayList<>();
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.sensorHub = GravitySensorManager.getInstance(context);
        this.gravity = new float[3];
    }

    private void registerSensor() {
        if (!sensorRegistered) {
            sensorHub.addListener(this);
            sensorRegistered = true;
        }
    }

    private void setGravity(float x, float y, float z) {
        float[] fArr = this.gravity;
        fArr[0] = x;
        fArr[1] = y;
        fArr[2] = z;
    }

    @Override
    public void onGravityChanged(float[] sensorValues) {
        float x = sensorValues[0];
        float y = sensorValues[1];
        float z = sensorValues[2];

        // remap the axes to the current display rotation
        if (this.rotation == 0) {
            setGravity(x, y, z);
        } else if (this.rotation == 1) {
            setGravity(-y, x, z);
        } else if (this.rotation == 2) {
            setGravity(-x, -y, z);
        } else if (this.rotation == 3) {
            setGravity(y, -x, z);
        }

        float[] tempGravity = this.gravity;
        float gx = tempGravity[0];
        float gy = tempGravity[1];

        // Dividing by standard gravity, 9.8 m/s², and clamping gives a tilt in [-1, 1], so 4.9
        // becomes 0.5 and 12 becomes 1. The value is stored unsmoothed, and the easing happens in
        // onDrawFrame.
        this.tiltX = Math.max(Math.min(gx / 9.8f, 1.0f), -1.0f);
        this.tiltY = Math.max(Math.min(gy / 9.8f, 1.0f), -1.0f);
        this.smoothX = this.tiltX;
        this.smoothY = this.tiltY;
    }

    @Override
    public void onDestroy() {
        // Textures are released first, and sensorHub is cleared only after unregisterSensor, which
        // still needs it.
        for (ParallaxRenderer layer : this.layers) {
            layer.releaseTextures();
        }
        this.context = null;
        GravitySensorManager sensorHub = this.sensorHub;
        if (sensorHub != null) {
            unregisterSensor();
            this.sensorHub = null;
        }
    }

    @Override
    public void onDrawFrame() {
        Bitmap image;

        // The rebuild releases the old textures before creating new ones.
        if (this.needsReload) {
            this.useParallax = false;
            this.hasLayers = false;
            for (ParallaxRenderer layer : this.layers) {
                layer.releaseTextures();
            }
            this.layers.clear();

            try {
                for (int i = 0; i < this.imagePaths.size(); i++) {
                    String path = this.imagePaths.get(i);
                    // Mask files are not layers of their own; each one is looked up beside the
                    // image it belongs to.
                    if (path.endsWith("_mask.png")) {
                        continue;
                    }

                    File file = new File(path);
                    if (file.exists() && (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg"))) {
                        image = BitmapFactory.decodeFile(this.imagePaths.get(i));

                        // name is the file name without its extension. type is the second '_' part
                        // of the whole path, so '/d/sky_far_1.png' gives type 'far'; a path
                        // without '_' leaves type empty because the index error is swallowed.
                        String type = "";
                        String name = "";
                        String[] pathList = path.split(File.separator);

                        if (pathList.length > 0) {
                            name = pathList[pathList.length - 1].trim();
                            name = name.substring(0, name.lastIndexOf("."));
                        }

                        String[] info = this.imagePaths.get(i).split("_");
                        try {
                            type = info[1];
                        } catch (Exception e) {
                        }
                        ParallaxRenderer layer = new ParallaxRenderer(image, type);

                        // A mask sits next to its image under the same path with '_mask.png' in
                        // place of the extension, so sky.png pairs with sky_mask.png. If loading
                        // the mask fails, the error is logged and the layer is still added without
                        // a mesh.
                        String maskPath = path.substring(0, path.lastIndexOf(".")) + "_mask.png";
                        if (new File(maskPath).exists()) {
                            try {
                                Bitmap mask = BitmapFactory.decodeFile(maskPath);
                                layer.buildMesh(mask);
                                this.useParallax = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        layer.setImagePath(name);
                        this.layers.add(layer);
                    }
                }

                for (int i = 0; i < this.layers.size(); i++) {
                    ParallaxRenderer layer = this.layers.get(i);
                    // swapValues runs only when some layer got a mask and scaling is enabled.
                    if (this.useParallax && this.enableScale) {
                        layer.swapValues();
                    }

                    // a name with five '_' parts carries its own x and y factors in parts 3 and 4
                    String namePath = layer.getImagePath();
                    float scaleX = 0.0f;
                    float scaleY = 0.0f;
                    boolean hasScale = false;

                    if (!TextUtils.isEmpty(namePath) && namePath.split("_").length == 5) {
                        try {
                            scaleX = Float.parseFloat(namePath.split("_")[3].trim());
                            scaleY = Float.parseFloat(namePath.split("_")[4].trim());
                            // Both factors must lie in [-1, 1]; if either does not, or parsing
                            // fails, the default below is used instead. For example,
                            // 'sky_a_b_0.5_-0.3' gives 0.5 and -0.3.
                            if (scaleX <= 1.0f && scaleY <= 1.0f && scaleX >= -1.0f && scaleY >= -1.0f) {
                                hasScale = true;
                            }
                        } catch (Exception e2) {
                        }
                    }

                    if (hasScale) {
                        layer.setScaleX(Math.min(1.0f, Math.max(-1.0f, scaleX)));
                        layer.setScaleY(Math.min(1.0f, Math.max(-1.0f, scaleY)));
                    } else {
                        // The default factor falls with list position: four layers get 1, 0.75,
                        // 0.5 and 0.25, so paths earlier in sorted order move the most.
                        layer.setScaleX((((this.layers.size() - i) * 1.0f) / this.layers.size()));
                        layer.setScaleY((((this.layers.size() - i) * 1.0f) / this.layers.size()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // needsReload is cleared even if the rebuild threw part way, which keeps whatever
            // layers were already made.
            this.hasLayers = this.layers.size() > 0;
            System.gc();
            this.needsReload = false;
        }

        if (!this.hasLayers) {
            return;
        }

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Premultiplied-alpha blending: the source colour is added as it is, and the destination
        // is kept in proportion to the source's transparency.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        float[] targetTilt = this.tilt;
        // The effect-wide factors from setScaleX and setScaleY scale the target tilt.
        targetTilt[0] = this.smoothX * this.scaleX;
        targetTilt[1] = this.smoothY * this.scaleY;

        // Exponential easing: with useParallax, each frame moves 8% of the way to the target, so
        // going from 0 toward 1 reads 0.08 and then 0.1536. Without masks, the rate comes from
        // lerpFactor.
        float smoothingFactor = this.useParallax ? 0.08f : lerpFactor;
        float inverseSmoothing = 1.0f - smoothingFactor;
        this.smoothedTilt[0] = (this.smoothedTilt[0] * inverseSmoothing) + (targetTilt[0] * smoothingFactor);
        this.smoothedTilt[1] = (this.smoothedTilt[1] * inverseSmoothing) + (targetTilt[1] * smoothingFactor);

        for (ParallaxRenderer layer : this.layers) {
            // Horizontal travel is bounded by how far getQuadWidth exceeds the screen aspect, and
            // is zero when it does not; vertical travel uses the layer's margin. Both are weighted
            // by the layer's own factor.
            float offsetX = this.smoothedTilt[0] * Math.max(0.0f, layer.getQuadWidth() - this.aspect) * layer.getScaleX();
            float offsetY = this.smoothedTilt[1] * layer.getMargin() * layer.getScaleY();

            if (this.useParallax) {
                if (layer.isUseMask()) {
                    float tempScale = 0.15f;
                    // Masked layers also get their own small offset of 15% of the tilt, with y
                    // inverted.
                    layer.setOffset(this.smoothedTilt[0] * 0.15f, -this.smoothedTilt[1] * tempScale);

                    offsetX = this.smoothedTilt[0] * Math.max(0.0f, layer.getQuadWidth() - this.aspect) * layer.getScaleX();
                    offsetY = this.smoothedTilt[1] * layer.getMargin() * layer.getScaleY();
                    // The camera sits at z = 2 and looks straight down -z at the same x and y, so
                    // the layer pans without perspective skew.
                    Matrix.setLookAtM(this.viewMatrix, 0, offsetX, offsetY, 2.0f, offsetX, offsetY, 0.0f, 0.0f, 1.0f, 0.0f);
                } else {
                    Matrix.setLookAtM(this.viewMatrix, 0, offsetX, offsetY, 2.0f, offsetX, offsetY, 0.0f, 0.0f, 1.0f, 0.0f);
                    // Unmasked layers in this mode also turn the camera by 20 degrees about y and
                    // 15 degrees about x per unit of tilt.
                    Matrix.rotateM(this.viewMatrix, 0, (-this.smoothedTilt[0]) * 20.0f, 0.0f, 1.0f, 0.0f);
                    Matrix.rotateM(this.viewMatrix, 0, 15.0f * this.smoothedTilt[1], 1.0f, 0.0f, 0.0f);
                }

                if (this.enableScale) {
                    // Each layer advances its own scale animation once per frame, and the whole
                    // view is scaled uniformly by the current value.
                    layer.updateProgress();
                    float scaleValue = layer.getCurrentValue();
                    Matrix.scaleM(this.viewMatrix, 0, scaleValue, scaleValue, scaleValue);
                }
            } else {
                Matrix.setLookAtM(this.viewMatrix, 0, offsetX, offsetY, 2.0f, offsetX, offsetY, 0.0f, 0.0f, 1.0f, 0.0f);
            }

            // No model matrix is used; each layer draws with projection times view.
            Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
            layer.draw(this.mvpMatrix);
        }

        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void onVisibilityChanged(int state) {
        // State 0 stops listening and state 1 starts it; any other state changes nothing.
        if (state == 0) {
            unregisterSensor();
        } else if (state == 1) {
            registerSensor();
        }
    }

    @Override
    public void onResume() {
        registerSensor();
    }

    @Override
    public void onPause() {
        unregisterSensor();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // A zero height is treated as 1 so the aspect division cannot divide by zero.
        if (height == 0) {
            height = 1;
        }

        float aspectRatio = (float) width / height;
        this.aspect = aspectRatio;

        GLES20.glViewport(0, 0, width, height);
        // The near plane is at 1 with a half-height of 0.5, so at the layers' plane z = 0, two
        // units from the camera, the view spans y from -1 to 1 and x from -aspect to aspect.
        Matrix.frustumM(this.projectionMatrix, 0, (-aspectRatio) / 2.0f, aspectRatio / 2.0f, -0.5f, 0.5f, 1.0f, 10.0f);

        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            // Rotation is read here so that onGravityChanged remaps the axes for the current
            // orientation.
            this.rotation = windowManager.getDefaultDisplay().getRotation();
        }
    }

    @Override
    public void onSurfaceCreated() {
        // This needs context, so it must run before release or onDestroy clears it.
        ParallaxRenderer.initPrograms(this.context);
    }

    @Override
    public void release() {
        this.context = null;
        GravitySensorManager sensorHub = this.sensorHub;
        if (sensorHub != null) {
            unregisterSensor();
            this.sensorHub = null;
        }
    }

    @Override
    public void setItem(LiveEffectItem item) {
        // Items of any other type are ignored.
        if (item instanceof ParallaxItem) {
            ParallaxItem parallaxItem = (ParallaxItem) item;
            Context context = this.context;
            // An optional cfg.txt in the effect's folder holds JSON. A missing or empty file, or a
            // parse error, leaves scaleEnabled as it was, and a file without the key sets it to
            // true.
            String configPath = StringFormat.concat(new StringBuilder().append(EffectStorage.getEffectDir(context, parallaxItem.getName())), File.separator, "cfg.txt");
            String configContent = null;

            if (StringFormat.fileExists(configPath)) {
                configContent = DensityUtils.readFile(configPath);
            }

            if (!TextUtils.isEmpty(configContent)) {
                try {
                    parallaxItem.scaleEnabled = new JSONObject(configContent).optBoolean("enableScale", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            this.enableScale = parallaxItem.scaleEnabled;
            // Null paths keep the current layers and trigger no reload. Otherwise the sorted order
            // decides each layer's default factor in onDrawFrame.
            if (item.getImagePaths() != null) {
                this.imagePaths.clear();
                this.imagePaths.addAll(Arrays.asList(item.getImagePaths()));
                DensityUtils.sortPaths(this.imagePaths);
                registerSensor();
                this.needsReload = true;
            }
        }
    }

    /**
     * These multiply the target tilt in onDrawFrame; both default to 1.
     */
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Once the listener is unregistered, repeated calls do nothing, and release and onDestroy
     * clear sensorHub only after calling this.
     */
    public void unregisterSensor() {
        if (this.sensorRegistered) {
            this.sensorHub.removeListener(this);
            this.sensorRegistered = false;
        }
    }
}
