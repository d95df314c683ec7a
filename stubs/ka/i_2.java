// Stands for kotlin.text.MatchResult (minified as ka.i_2): next. Its values are ka.k_2 made by the ka.m_2 Regex stand-in.
package ka;

public interface i_2 {
    i_2 next();
}
