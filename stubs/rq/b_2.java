// Stand-in for konfetti's Party (shrunk name; a renderer library, not available): the description of one confetti burst.
package rq;

import java.util.List;

public final class b_2 {
    public final int angle, spread, delay;
    public final float speed, maxSpeed, damping;
    public final List<tq.c_2> size;
    public final List<Integer> colors;
    public final List<tq.b_2> shapes;
    public final long timeToLive;
    public final boolean fadeOutEnabled;
    public final f_2 position;
    public final g_2 rotation;
    public final sq.c_2 emitter;

    public b_2(int angle, int spread, float speed, float maxSpeed, float damping, List<tq.c_2> size, List<Integer> colors,
               List<tq.b_2> shapes, long timeToLive, boolean fadeOutEnabled, f_2 position, int delay, g_2 rotation, sq.c_2 emitter) {
        this.angle = angle;
        this.spread = spread;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.damping = damping;
        this.size = size;
        this.colors = colors;
        this.shapes = shapes;
        this.timeToLive = timeToLive;
        this.fadeOutEnabled = fadeOutEnabled;
        this.position = position;
        this.delay = delay;
        this.rotation = rotation;
        this.emitter = emitter;
    }
}
