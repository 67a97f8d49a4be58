/*
 * A value holder that pairs an original text with a substitution, a flag for which one is shown
 * and an optional layout cache. equals compares all four fields and hashCode folds in the same
 * four. Changing substitutionText, showingSubstitution or layoutCache therefore changes both
 * results. toString prints only the cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public ParagraphLayoutCache layoutCache;
    public final String originalText;
    public String substitutionText;
    public boolean showingSubstitution = false;

    public TextSubstitution(String str, String str2) {
        this.originalText = str;
        this.substitutionText = str2;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!CoroutineBuilders.isEqual(this.originalText, textSubstitution.originalText)) {
            return false;
        }
        if (!CoroutineBuilders.isEqual(this.substitutionText, textSubstitution.substitutionText)) {
            return false;
        }
        if (this.showingSubstitution != textSubstitution.showingSubstitution) {
            return false;
        }
        if (CoroutineBuilders.isEqual(this.layoutCache, textSubstitution.layoutCache)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // originalText is dereferenced directly, so hashCode throws if it is null.
        int hashCode = this.originalText.hashCode() * 31;
        String str = this.substitutionText;
        boolean showing = this.showingSubstitution;
        int combineHash = BooleanHasher.combineBoolean(HashUtil.combineHash(hashCode, 31, str), 31, showing);
        ParagraphLayoutCache paragraphLayoutCache = this.layoutCache;
        // A null cache adds 0, so two instances that differ only in one having no cache can still
        // collide.
        return combineHash + (paragraphLayoutCache == null ? 0 : paragraphLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        // Both texts are left out of the printed form.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.showingSubstitution + ")";
    }
}
