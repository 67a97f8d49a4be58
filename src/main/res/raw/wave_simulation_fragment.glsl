// One step of the ripple grid: the water height (red) from the last two steps, damped, plus a
// drop where point.z > 0 (point.xy in grid cells).
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D texture_0;
uniform sampler2D texture_1;
uniform vec2 size;
uniform float time;
uniform vec3 point;
varying vec2 v_texCoord0;

void main() {
    vec2 cell = 1.0 / size;
    float neighbours = texture2D(texture_1, v_texCoord0 + vec2(cell.x, 0.0)).r
            + texture2D(texture_1, v_texCoord0 - vec2(cell.x, 0.0)).r
            + texture2D(texture_1, v_texCoord0 + vec2(0.0, cell.y)).r
            + texture2D(texture_1, v_texCoord0 - vec2(0.0, cell.y)).r;
    float height = (neighbours * 0.5 - texture2D(texture_0, v_texCoord0).r) * 0.985;
    float distance = length(v_texCoord0 * size - point.xy);
    if (point.z > 0.0 && distance < 8.0) {
        height += point.z * (1.0 - distance / 8.0);
    }
    gl_FragColor = vec4(height, 1.0, 0.0, 1.0);
}
