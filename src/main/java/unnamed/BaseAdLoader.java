package unnamed;

/** An ad loader's state: "none", "suc" (an ad is loaded) or "fail" (the last load failed). */
public class BaseAdLoader extends Holder {
    public String status = "none";
}
