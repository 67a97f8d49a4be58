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

/**
 * Layout to combine all the views used to pick a color
 */
public class ColorPickerLayout extends LinearLayout implements ColorPickerView.OnColorChangedListener {

    private ColorPickerView picker;
    private Button colorButton;
    private ColorCircleDrawable colorPreview;

    private EditText hexInput;
    private ColorStateList textColors;
    private boolean textUpdateEnabled = true;
    
    private int currentColor = 0xF000000;

    public static ColorPickerLayout inflate(Context context) {
        return (ColorPickerLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(2131493164, null);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        picker = (ColorPickerView) findViewById(R.id.colorPickerView);
        colorButton = (Button) findViewById(R.id.colorButton);
        // The same drawable shows the color preview. API 16 and later use setBackground; older
        // releases use setBackgroundDrawable.
        colorPreview = new ColorCircleDrawable(getResources(), currentColor);
        if (Build.VERSION.SDK_INT > 15) {
            colorButton.setBackground(colorPreview);
        } else {
            colorButton.setBackgroundDrawable(colorPreview);
        }
        hexInput = (EditText) findViewById(R.id.hex_text1);
        InputFilter[] FilterArray = new InputFilter[1];
        // This initial limit is replaced by 9 characters with alpha or 7 without when
        // setAlphaEnabled runs.
        FilterArray[0] = new InputFilter.LengthFilter(8);
        hexInput.setFilters(FilterArray);
        hexInput.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS );
        // The default colors are kept so that the red error color can be undone.
        textColors = hexInput.getTextColors();

        hexInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done the keyboard is hidden and the text is parsed. A good parse updates the
                // picker and restores the text color; a parse failure falls through to red. The
                // event is consumed either way.
                if (  actionId == EditorInfo.IME_ACTION_DONE ) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    String color = hexInput.getText().toString();
                    if (color.length() > 5 || color.length() < 10) {
                        try {
                            int intColor = ColorPickerPreference.convertToColorInt(color);
                            picker.setColor(intColor, true);
                            hexInput.setTextColor(textColors);
                            return true;
                        } catch (IllegalArgumentException e) {
                        }
                    }

                    hexInput.setTextColor(Color.RED);
                    return true;

                } else {
                    return false;
                }
            }
        });

        colorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        picker.setOnColorChangedListener(this);
        picker.setColor(currentColor, true);
    }
    
    public int getColor(){
        return picker.getColor();
    }
    public void setAlphaEnabled(boolean enabled){
        picker.setAlphaSliderVisible(enabled);
        // When text updates are off, neither the length limit nor the text changes.
        if (textUpdateEnabled){
            if (picker.isAlphaSliderVisible()){
                hexInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
            }else{
                hexInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(7) });
            }
            updateHexText(getColor());
        }
    } 
    public void setColor(int color){
        this.currentColor = color;
        
        // picker and colorPreview are null until onFinishInflate has run.
        if (picker!=null)
            picker.setColor(color, false);
        if (colorPreview != null)
            colorPreview.setColor(this.currentColor);
        
        updateHexText(currentColor);
    }
    @Override
    public void onColorChanged(int color) {
        if (colorPreview != null) {
            colorPreview.setColor(currentColor);
            if (Build.VERSION.SDK_INT > 15) {
                // The button gets a fresh drawable for every change.
                colorButton.setBackground(new ColorCircleDrawable(getResources(), color));
            } else {
                colorButton.setBackgroundDrawable(new ColorCircleDrawable(
                        getResources(), color));
            }
        }
        
        if(textUpdateEnabled){
            updateHexText(color);

        }
    }
    /**
     * The text format follows whether the alpha slider is visible. Setting it also resets the text
     * color, which clears any red error state.
     */
    private void updateHexText( int color ){
        if ( picker.isAlphaSliderVisible() ){
            hexInput.setText( ColorPickerPreference.convertToARGB( color ).toUpperCase( Locale.getDefault() ) );
        }else{
            hexInput.setText( ColorPickerPreference.convertToRGB(color).toUpperCase(Locale.getDefault()));
        }
        hexInput.setTextColor(textColors);
        
    }
}
