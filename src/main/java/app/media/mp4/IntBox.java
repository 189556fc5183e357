/*
 * Holds four immutable int values: type, flags, size and count, each fixed by the constructor.
 */
package app.media.mp4;

public final class IntBox {

  public final int type;
  public final int flags;
  public final int size;
  public final int count;

  public IntBox(int type, int flags, int size, int count) {
	  this.type = type;
	  this.flags = flags;
	  this.size =size;
	  this.count = count;
  }
}
