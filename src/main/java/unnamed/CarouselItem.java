package unnamed;

/** An item of a carousel (CarouselState). */
public class CarouselItem {
}
