package unnamed;

import java.util.LinkedHashMap;

/**
 * get returns field a unchanged; no copy of the map is made.
 */
public final class LinkedMapSupplier extends ads_mobile_sdk.e implements zd7 {
   @Override
   public final Object get() {
      return this.a;
   }

   public LinkedMapSupplier(LinkedHashMap map) {
      super(map);
   }
}
