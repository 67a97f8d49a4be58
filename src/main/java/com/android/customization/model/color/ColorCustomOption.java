package com.android.customization.model.color;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour option given by its icon colours over a background, with a tag (its group), the icon
 * pack that it goes with, and the options grouped under it.
 */
public class ColorCustomOption extends ColorOption {
    private final ArrayList<ColorCustomInfo> colors;
    private final ArrayList<ColorCustomInfo> backgroundColors;
    private final String name;
    private String tag;
    private String iconpack_name;
    private final ArrayList<ColorOption> colorOptionsChilds = new ArrayList<>();

    /** The callers pass null for the two unnamed values, the default mask 24 and no marker. */
    public ColorCustomOption(ArrayList colors, ArrayList backgroundColors, String name, Object unused,
            Object unused2, int mask, Object marker) {
        this.colors = colors;
        this.backgroundColors = backgroundColors;
        this.name = name;
    }

    public ArrayList<ColorCustomInfo> getColors() {
        return colors;
    }

    public ArrayList<ColorCustomInfo> getBackgroundColors() {
        return backgroundColors;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIconpack_name() {
        return iconpack_name;
    }

    public void setIconpack_name(String iconpack_name) {
        this.iconpack_name = iconpack_name;
    }

    /** The live list of the options grouped under this one. */
    public List<ColorOption> getColorOptionsChilds() {
        return colorOptionsChilds;
    }

    /**
     * One colour entry: its type (color_normal, color_source, color_custom, color_random,
     * line_gradient), its colours and, for a gradient, their positions.
     */
    public static class ColorCustomInfo {
        private final String type;
        private int[] colors;
        private float[] positions;

        public ColorCustomInfo(String type, int[] colors, Object unused, Object unused2, float[] positions,
                int angle, float x, float y, float radius, Object unused3, int mask, Object marker) {
            this.type = type;
            this.colors = colors;
            this.positions = positions;
        }

        public String getType() {
            return type;
        }

        public int[] getColors() {
            return colors;
        }

        public void setColors(int[] colors) {
            this.colors = colors;
        }

        public float[] getPositions() {
            return positions;
        }

        public void setPositions(float[] positions) {
            this.positions = positions;
        }
    }
}
