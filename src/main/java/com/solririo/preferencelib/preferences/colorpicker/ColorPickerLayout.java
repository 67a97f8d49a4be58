/*
 * Combines a color picker view, a round preview on a button and a hex text field into one
 * color-choosing panel. After inflation onFinishInflate looks up the children and registers this
 * layout as the picker's listener. Each color change then repaints the preview and, while
 * textUpdateEnabled is true, rewrites the hex text in ARGB or RGB form depending on the alpha
 * slider. setColor pushes a color into the picker, preview and text; editor actions on the hex
 * field go to a ColorHexEditorActionListener given this layout.
 */
package com.solririo.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.preferencelib.R;
import com.solririo.preferencelib.preferences.colorpicker.ui.ColorCircleDrawable;

import java.util.Locale;

import unnamed.ColorHexEditorActionListener;

/**
 * Layout to combine all the views used to pick a color
 */
public class ColorPickerLayout extends LinearLayout implements ColorPickerView.OnColorChangedListener {

    public ColorPickerView colorPickerView;
    private Button colorButton;
    private ColorCircleDrawable colorPreview;

    public EditText editText;
    public ColorStateList validColor;
    private boolean textUpdateEnabled = true;
    
    /**
     * Opaque black, shown by the preview until setColor is called.
     */
    private int currentColor = 0xFF000000;

    /**
     * Inflated without a parent, so the caller must attach the returned layout itself.
     */
    public static ColorPickerLayout inflate(Context context) {
        return (ColorPickerLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.md_color_picker, null);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        colorPickerView = (ColorPickerView) findViewById(R.id.colorPickerView);
        colorButton = (Button) findViewById(R.id.colorButton);
        colorPreview = new ColorCircleDrawable(getResources(), currentColor);
        if (Build.VERSION.SDK_INT > 15) {
            colorButton.setBackground(colorPreview);
        } else {
            colorButton.setBackgroundDrawable(colorPreview);
        }
        editText = (EditText) findViewById(R.id.hex_text1);
        InputFilter[] FilterArray = new InputFilter[1];
        // This initial limit is replaced by 9 characters with alpha or 7 without when
        // setAlphaSliderVisible runs.
        FilterArray[0] = new InputFilter.LengthFilter(8);
        editText.setFilters(FilterArray);
        editText.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS );
        // The field's default text colors, restored by updateHexText each time the text is
        // rewritten.
        validColor = editText.getTextColors();

        editText.setOnEditorActionListener(new ColorHexEditorActionListener(this, 1));

        colorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        colorPickerView.setOnColorChangedListener(this);
        colorPickerView.setColor(currentColor, true);
    }
    
    public int getColor(){
        return colorPickerView.getColor();
    }
    /**
     * The text length limit follows the format: longer when the alpha slider shows an alpha
     * component, shorter for plain RGB, and the text is redrawn to match.
     */
    public void setAlphaSliderVisible(boolean enabled){
        colorPickerView.setAlphaSliderVisible(enabled);
        if (textUpdateEnabled){
            if (colorPickerView.isAlphaSliderVisible()){
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
            }else{
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(7) });
            }
            updateHexText(getColor());
        }
    } 
    /**
     * Safe to call before inflation finishes: the picker and preview are skipped while null. The
     * hex text is always rewritten here, whatever textUpdateEnabled says.
     */
    public void setColor(int color){
        this.currentColor = color;
        
        // colorPickerView and colorPreview are null until onFinishInflate has run.
        if (colorPickerView!=null)
            colorPickerView.setColor(color, false);
        if (colorPreview != null)
            colorPreview.setColor(this.currentColor);
        
        updateHexText(currentColor);
    }
    @Override
    public void onColorChanged(int color) {
        if (colorPreview != null) {
            colorPreview.setColor(color);
            if (Build.VERSION.SDK_INT > 15) {
                // The button keeps the same preview drawable for every change.
                colorButton.setBackground(colorPreview);
            } else {
                colorButton.setBackgroundDrawable(colorPreview);
            }
        }
        
        if(textUpdateEnabled){
            updateHexText(color);

        }
    }
    /**
     * Formats as ARGB when the alpha slider is visible, otherwise as RGB, in upper case.
     */
    private void updateHexText( int color ){
        if ( colorPickerView.isAlphaSliderVisible() ){
            editText.setText( ColorPickerPreference.convertToARGB( color ).toUpperCase( Locale.getDefault() ) );
        }else{
            editText.setText( ColorPickerPreference.convertToRGB(color).toUpperCase(Locale.getDefault()));
        }
        editText.setTextColor(validColor);
        
    }
}
