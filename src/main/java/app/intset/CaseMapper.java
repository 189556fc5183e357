package app.intset;

/**
 * Character's mappings are locale-independent and one-to-one; code points without a case mapping
 * come back unchanged.
 */
public abstract
class CaseMapper {
	/**
	 * Converts the character (or code point) to upper case.
	 */
  public static int toUpperCase(int codePoint) {
      return Character.toUpperCase(codePoint);
  }

  /**
   * Converts the character (or code point) to lower case
   */
  public static int toLowerCase(int codePoint) {
    return Character.toLowerCase(codePoint);
  }
  
}
