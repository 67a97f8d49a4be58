package unnamed;

public final class ReadOnlyHolder {

    public final ReadSource source;
    public final ReadBuffer buffer;

    public ReadOnlyHolder(ReadSource source) {
        this.source = source;
        // Each holder creates its own ReadBuffer. The source is kept as passed.
        this.buffer = new ReadBuffer(1);
    }

}
