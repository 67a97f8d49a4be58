/*
 * FlagSource that reports the enabled flag from its owner's config.
 */
package unnamed;

public final class OwnerFlagProvider implements FlagSource
  {
    public final OwnerHolder owner;

    public OwnerFlagProvider(OwnerHolder owner)
      {
        this.owner = owner;
      }

    @Override
    public final boolean isEnabled()
      {
        // owner must be a DefaultOwnerHolder. Any other OwnerHolder throws ClassCastException
        // here.
        return ((DefaultOwnerHolder) owner).config.enabled;
      }
  }
