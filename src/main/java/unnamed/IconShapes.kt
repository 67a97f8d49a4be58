package unnamed

/** A shape of the icons, by its type name ("circle", "squircle", ...). */
class IconShape(val shapeType: String)

/** The shape as the setting theme_icon_shape lists it. */
fun IconShape.toShapeString(): String = shapeType
