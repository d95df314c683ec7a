// Stands for a media3 class (minified as f5.r_2; identity unclear): a = an int and c = a float that two merged comparators sort by. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package f5;

public class r_2 {
    public int a;
    public float c;
}
