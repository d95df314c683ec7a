/*
 * Measure block that AnimatedVisibilityLambda builds from its TransitionConfig. It measures the
 * single measurable with the given constraints via D, reports a layout of exactly that child's
 * width and height, and leaves placement to an f2.c0_2 holding the placeable and owner.
 */
package app.scaffold;

public final class ChildPlacer extends ca.t_2 implements ba.f_2 {
    public final TransitionConfig owner;

    public ChildPlacer(TransitionConfig config) {
        super(3);
        this.owner = config;
    }

    @Override
    public final Object invoke(Object receiver, Object measurable, Object constraints) {
        j2.p0_2 configScope = (j2.p0_2) receiver;
        j2.a1_2 value = ((j2.m0_2) measurable).D(((i3.a_2) constraints).a);
        int width = value.a;
        int height = value.b;
        f2.c0_2 placement = new f2.c0_2(13, value, this.owner);
        return configScope.s0(width, height, o9.u_2.a, placement);
    }
}
