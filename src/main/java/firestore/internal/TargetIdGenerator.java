package firestore.internal;

import app.util.Assertions2;

/**
 * Generates monotonically increasing integer IDs. There are separate generators for different scopes. While these
 * generators will operate independently of each other, they are scoped such that no collisions will occur.
 */
public class TargetIdGenerator {

  private static final int RESERVED_BITS = 1;

  public int nextId;
  public int generatorId;

  /**
   * Creates a TargetIdGenerator using the given ID generator ID.
   *
   * @param generatorId a non-negative integer. Must contain at most RESERVED_BITS bits.
   */
  public TargetIdGenerator(int generatorId, int initializeAfterId) {
    // With RESERVED_BITS = 1 the mask is -1 >>> 31 = 1, so only generator IDs 0 and 1 pass.
    Assertions2.assertTrue((generatorId & (-1 >>> (32 - RESERVED_BITS))) == generatorId,
        "Generator ID %d contains more than %d reserved bits", generatorId, RESERVED_BITS);
    this.generatorId = generatorId;
    setNextId(initializeAfterId);
  }

  public static TargetIdGenerator forClient() {
    // Client IDs run 1, 3, 5, ...
    return new TargetIdGenerator(1, 1);
  }

  public static TargetIdGenerator forServer(int initialize) {
    // initialize must be even, or setNextId's assertion fails.
    TargetIdGenerator result = new TargetIdGenerator(0, initialize);
    // Skip the initial value so that the first ID handed out comes after it.
    result.nextTargetId();
    return result;
  }

  public int nextTargetId() {
    int next = nextId;
    // Steps by 2 so the low bit, the generator ID, never changes: client IDs stay odd and server
    // IDs even, even after int overflow.
    nextId += 2;
    return next;
  }

  public final void setNextId(int nextId) {
    // The low bit of nextId must equal the generator ID; generator 1 rejects 4.
    Assertions2.assertTrue((nextId & (-1 >>> (32 - RESERVED_BITS))) == generatorId,
        "Cannot supply target ID from different generator ID");
    this.nextId = nextId;
  }
}
