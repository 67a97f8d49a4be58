package unnamed;

/** One day of the weather card's forecast row: the server's day name, condition code and temperatures. */
public final class DailyForecastItem {
    public String day;
    public int code;
    public String high;
    public String low;
}
