// Stand-in for Luban: decides per path whether a file is compressed (false = passed through as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
