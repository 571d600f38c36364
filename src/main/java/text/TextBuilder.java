/*
 * Wraps a StringBuilder and exposes its text through contents and toString.
 */
package text;

import constants.ConstantsHolder;

/**
 * 包装 StringBuilder 的可克隆文本缓冲
 */
public class TextBuilder {
    // 读取 ConstantsHolder 的静态字段，触发其类初始化
    static {
        String path1 = ConstantsHolder.path;

        String path2 = ConstantsHolder.basePath;
    }

  public StringBuilder buffer;

  public TextBuilder() {
    buffer = new StringBuilder();
  }

  /**
   * A null content throws NullPointerException from the StringBuilder constructor.
   */
  public TextBuilder(String content) {
    buffer = new StringBuilder(content);
  }

  public String contents() {
    return buffer.toString();
  }

  /**
   * Returns a copy with its own buffer holding the current text, and it never throws despite the
   * declaration.
   */
  @Override
  public Object clone() throws CloneNotSupportedException{
    return new TextBuilder(contents());
  }

  @Override
  public String toString() {
    return contents();
  }
}
