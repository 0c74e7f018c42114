/*
 * Paint brush that caches one shader per size. Method a calls createShader only when no shader
 * exists or the size differs from cachedSize. It then sets the paint's colour, shader and alpha
 * only where they differ from the paint's current values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends de {

    public Shader shader;

    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void a(float alpha, long size, e7 paint) {
        Paint paint2 = (Paint) paint.b;
        if (this.shader == null || !j91.a(this.cachedSize, size)) {
            // A size for which j91.e is true drops the shader and resets cachedSize to its initial
            // value.
            if (j91.e(size)) {
                this.shader = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                Shader createShader = createShader(size);
                this.shader = createShader;
                this.cachedSize = size;
            }
        }
        long b = l5.b(paint2.getColor());
        long j2 = oi.b;
        if (!oi.c(b, j2)) {
            paint.e(j2);
        }
        if (!va0.k((Shader) paint.c, this.shader)) {
            paint.h(this.shader);
        }
        if (paint2.getAlpha() / 255.0f != alpha) {
            paint.c(alpha);
        }
    }
}
