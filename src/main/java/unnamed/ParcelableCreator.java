/*
 * Acts as the Parcelable.Creator for thirty parcelable types. The type field selects both the
 * array element class in newArray and the reconstruction in createFromParcel, so the two switches
 * must keep the same numbering. Most types use their own Parcel constructor; a few are rebuilt
 * field by field here, and those reads must follow the exact order in which the object was
 * written.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.media3.common.Metadata;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;

import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaper.model.DefaultWallpaperInfo;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.example.search.model.HotWordInfo;
import com.lanbetec.imageselector.CropBitmapItem;
import com.lanbetec.imageselector.entry.Image;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.welrovan.live2dndk.setting.AssistantItem;
import com.midelor.clean.model.AndroidAppProcess;
import com.midelor.clean.model.Cgroup;
import com.tortadex.LiveEffectItem;
import com.tortadex.newtoncradle.NewtonCradleItem;

import java.util.Objects;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    /**
     * Types 0 to 28 map to fixed classes; any other value, including a negative one, is treated as
     * ObservableLong.
     */
    public ParcelableCreator(int i) {
        this.type = i;
    }

    /**
     * Returns an array of nulls of length i for the chosen class; a negative i throws
     * NegativeArraySizeException.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AndroidAppProcess[i];
            case 1:
                return new AndroidProcess[i];
            case 2:
                return new ApicFrame[i];
            case 3:
                return new AppInfoTable[i];
            case 4:
                return new AssistantItem[i];
            case 5:
                return new Cgroup[i];
            case 6:
                return new ChapterTocFrame[i];
            case 7:
                return new CommentFrame[i];
            case 8:
                return new ControlGroup[i];
            case 9:
                return new CropBitmapItem[i];
            case 10:
                return new DateValidatorPointForward[i];
            case 11:
                return new DefaultWallpaperInfo[i];
            case 12:
                return new EventMessage[i];
            case 13:
                return new FillModeCustomItem[i];
            case 14:
                return new HotWordInfo[i];
            case 15:
                return new IconMaskOption[i];
            case 16:
                return new IcyHeaders[i];
            case 17:
                return new Image[i];
            case 18:
                return new ImageWallpaperInfo[i];
            case 19:
                return new InternalFrame[i];
            case 20:
                return new LiveEffectItem[i];
            case 21:
                return new Metadata[i];
            case 22:
                return new MlltFrame[i];
            case 23:
                return new Mp4OrientationData[i];
            case 24:
                return new NetworkWallpaperInfo[i];
            case 25:
                return new NewtonCradleItem[i];
            case 26:
                return new ObservableBoolean[i];
            case 27:
                return new ObservableChar[i];
            case 28:
                return new ObservableFloat[i];
            default:
                return new ObservableLong[i];
        }
    }

    /**
     * Rebuilds one object from the parcel according to type; the parcel must be positioned at the
     * start of the data written for that type.
     */
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // Shared false default for the boolean-bearing cases; each call sets it at most once.
        boolean z = false;
        switch (i) {
            // Cases 0 to 2, 4 to 8, 11 to 13, 15, 16 and 18 to 24 hand the whole parcel to the
            // class's own constructor, which decides what to read.
            case 0:
                return new AndroidAppProcess(parcel);
            case 1:
                return new AndroidProcess(parcel);
            case 2:
                return new ApicFrame(parcel);
            case 3:
                // The string is read before the int even though the constructor takes the int
                // first, so the written order is string then int; a null string throws
                // NullPointerException.
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                return new AppInfoTable(parcel.readInt(), readString);
            case 4:
                return new AssistantItem(parcel);
            case 5:
                return new Cgroup(parcel);
            case 6:
                return new ChapterTocFrame(parcel);
            case 7:
                return new CommentFrame(parcel);
            case 8:
                return new ControlGroup(parcel);
            case 9:
                // Reads path, cropPath, a flag byte and a Uri in that order.
                CropBitmapItem cropBitmapItem = new CropBitmapItem();
                cropBitmapItem.path = parcel.readString();
                cropBitmapItem.cropPath = parcel.readString();
                // The flag is a byte: 1, -1 or any other nonzero value sets cropped, and only 0
                // clears it.
                if (parcel.readByte() != 0) {
                    z = true;
                }
                cropBitmapItem.cropped = z;
                cropBitmapItem.uri = (Uri) parcel.readParcelable(null);
                return cropBitmapItem;
            case 10:
                // Only a long is read, rebuilding the validator from that single value.
                return new DateValidatorPointForward(parcel.readLong());
            case 11:
                return new DefaultWallpaperInfo(parcel);
            case 12:
                return new EventMessage(parcel);
            case 13:
                return new FillModeCustomItem(parcel);
            case 14:
                HotWordInfo hotWordInfo = new HotWordInfo();
                // Nine strings are read in a fixed order, keyword through className, matching the
                // write order.
                hotWordInfo.keyword = parcel.readString();
                hotWordInfo.title = parcel.readString();
                hotWordInfo.domain = parcel.readString();
                hotWordInfo.p = parcel.readString();
                // Skipping or reordering any read here would shift every later field into the
                // wrong slot.
                hotWordInfo.url = parcel.readString();
                hotWordInfo.eg = parcel.readString();
                hotWordInfo.icon = parcel.readString();
                hotWordInfo.packageName = parcel.readString();
                hotWordInfo.className = parcel.readString();
                return hotWordInfo;
            case 15:
                return new IconMaskOption(parcel);
            case 16:
                return new IcyHeaders(parcel);
            case 17:
                // The order is path, time, name, id, alternating strings and longs.
                Image image = new Image();
                image.path = parcel.readString();
                image.time = parcel.readLong();
                image.name = parcel.readString();
                image.id = parcel.readLong();
                return image;
            case 18:
                return new ImageWallpaperInfo(parcel);
            case 19:
                return new InternalFrame(parcel);
            case 20:
                return new LiveEffectItem(parcel);
            case 21:
                return new Metadata(parcel);
            case 22:
                return new MlltFrame(parcel);
            case 23:
                return new Mp4OrientationData(parcel);
            case 24:
                return new NetworkWallpaperInfo(parcel);
            case 25:
                // The constructor consumes its own share of the parcel first; the enabled byte,
                // speed and count follow it.
                NewtonCradleItem newtonCradleItem = new NewtonCradleItem(parcel);
                // The same nonzero-byte rule as case 9 decides enabled.
                if (parcel.readByte() != 0) {
                    z = true;
                }
                newtonCradleItem.enabled = z;
                newtonCradleItem.speed = parcel.readFloat();
                newtonCradleItem.count = parcel.readInt();
                return newtonCradleItem;
            case 26:
                // Only an int of exactly 1 gives true; 0, 2 or -1 all give false.
                if (parcel.readInt() == 1) {
                    z = true;
                }
                return new ObservableBoolean(z);
            case 27:
                // The int is narrowed to its low 16 bits, so 65 gives 'A' and 65601 also gives
                // 'A'.
                return new ObservableChar((char) parcel.readInt());
            case 28:
                return new ObservableFloat(parcel.readFloat());
            // Type 29 and any unlisted type read a single long.
            default:
                return new ObservableLong(parcel.readLong());
        }
    }
}
