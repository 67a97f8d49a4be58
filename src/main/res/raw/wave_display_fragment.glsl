// The picture (texture_1) seen through the ripples (texture_0): bent by the water's slope.
precision mediump float;
uniform sampler2D texture_0;
uniform sampler2D texture_1;
uniform vec2 size;
varying vec2 v_texCoord0;
varying vec2 v_texCoord1;

void main() {
    vec2 cell = 1.0 / size;
    float dx = texture2D(texture_0, v_texCoord0 + vec2(cell.x, 0.0)).r - texture2D(texture_0, v_texCoord0 - vec2(cell.x, 0.0)).r;
    float dy = texture2D(texture_0, v_texCoord0 + vec2(0.0, cell.y)).r - texture2D(texture_0, v_texCoord0 - vec2(0.0, cell.y)).r;
    gl_FragColor = texture2D(texture_1, v_texCoord1 + vec2(dx, dy) * 0.02);
}
