/*
 * Value type that wraps an int font style. Two instances are equal when their style numbers match,
 * and each prints as a name.
 */
package unnamed;

public final class FontStyle {

  public final int style;

  public FontStyle(int style) {
    this.style = style;
  }
  public boolean equals(Object other){
    if(other instanceof FontStyle) {
      int otherStyle = ((FontStyle)other).style;
      return this.style == otherStyle;
    }else{
      return false;
    }
  }

  public int hashCode(){
    // The hash comes from the same int that equals compares, so equal styles hash alike.
    return Integer.hashCode(this.style);
  }

  public String toString(){
    int style = this.style;
    // Only 0 and 1 have names. For example, a style of 2 or -1 prints as Invalid.
    return style == 0 ? "Normal" : (style == 1 ? "Italic" : "Invalid");
  }
}
