/*
 * Rebuilds one of thirty parcelable types from a Parcel, the type chosen by the kind given at
 * construction: kinds 0 to 28 each name a type and any other kind falls to
 * ModuleAvailabilityResponse. createFromParcel and newArray switch on the same numbering, so a
 * type added or moved must change both. Some kinds hand the parcel to the type's own constructor,
 * some read fields here in a fixed order, and kinds 26 to 28 and the default walk tagged fields
 * bounded by an object header.
 */
package unnamed;

import android.graphics.Color;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.midelor.clean.model.ProcFile;
import com.midelor.clean.model.Stat;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.rgbLight.RGBLightItem;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Selects the type for both methods and is fixed for the life of the creator, so one instance
     * serves one type.
     */
    public final int kind;

    public ParcelCreator2(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        // Declared outside the switch for kind 28, where it stays null if no field 2 is present.
        ParcelFileDescriptor descriptor = null;
        switch (i) {
            case 0:
                // Kinds 0 to 3, 7, 11, 12, 17, 19 to 21, 24 and 25 pass the parcel to the type's
                // own constructor, which alone decides what is read.
                return new MdtaMetadataEntry(parcel);
            case 1:
                return new MotionPhotoMetadata(parcel);
            case 2:
                return new Mp4LocationData(parcel);
            case 3:
                return new Mp4TimestampData(parcel);
            case 4:
                // Kinds 4 to 6 read one primitive and store it straight into mValue of a freshly
                // made observable.
                byte byteValue = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.mValue = byteValue;
                return observableByte;
            case 5:
                double doubleValue = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.mValue = doubleValue;
                return observableDouble;
            case 6:
                int intValue = parcel.readInt();
                ObservableInt observableInt = new ObservableInt();
                observableInt.mValue = intValue;
                return observableInt;
            case 7:
                return new ParcelImpl(parcel);
            case 8:
                // Kinds 8 and 9 read one primitive and pass it to the state's constructor.
                float floatValue = parcel.readFloat();
                return new ParcelableSnapshotMutableFloatState(floatValue);
            case 9:
                long longValue = parcel.readLong();
                return new ParcelableSnapshotMutableLongState(longValue);
            case 10:
                // The count comes first, then all keys, then all values; readIntArray needs each
                // array to have the length that was written, so a count that does not match the
                // stored arrays makes the read fail.
                int size = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                // Keys and values pair by index: keys [3, 7] with values [1, 2] give 3 to 1 and 7
                // to 2; a count of 0 yields an empty array.
                for (int index = 0; index < size; index++) {
                    parcelableSparseIntArray.put(keys[index], values[index]);
                }
                return parcelableSparseIntArray;
            case 11:
                return new PrivFrame(parcel);
            case 12:
                return new ProcFile(parcel);
            case 13:
                // The parcel goes to the constructor and is then read again here, so any reads the
                // constructor makes come before the fields below; defaults are set first and the
                // parcel overwrites all but duration, which always ends up 3000.
                RGBLightItem rGBLightItem = new RGBLightItem(parcel);
                rGBLightItem.topCornerRadius = 30;
                rGBLightItem.bottomCornerRadius = 30;
                rGBLightItem.borderWidth = 20;
                rGBLightItem.notchEnabled = false;
                rGBLightItem.notchTopWidth = 300;
                rGBLightItem.notchBottomWidth = 300;
                rGBLightItem.notchHeight = 100;
                rGBLightItem.notchTopRadius = 50;
                rGBLightItem.notchBottomRadius = 50;
                rGBLightItem.holeEnabled = false;
                rGBLightItem.duration = 3000;
                // The reads must follow the writer's order exactly: mode, colors, speed, the two
                // corner radii, border width, hole flag, notch flag, the five notch sizes, then
                // reversed; one step out of place shifts every later field.
                rGBLightItem.mode = parcel.readInt();
                rGBLightItem.colors = parcel.createIntArray();
                rGBLightItem.speed = parcel.readInt();
                rGBLightItem.topCornerRadius = parcel.readInt();
                rGBLightItem.bottomCornerRadius = parcel.readInt();
                rGBLightItem.borderWidth = parcel.readInt();
                // Booleans travel as bytes, and any nonzero byte reads as true.
                rGBLightItem.holeEnabled = parcel.readByte() != 0;
                rGBLightItem.notchEnabled = parcel.readByte() != 0;
                rGBLightItem.notchTopWidth = parcel.readInt();
                rGBLightItem.notchBottomWidth = parcel.readInt();
                rGBLightItem.notchHeight = parcel.readInt();
                rGBLightItem.notchTopRadius = parcel.readInt();
                rGBLightItem.notchBottomRadius = parcel.readInt();
                rGBLightItem.reversed = parcel.readByte() != 0;
                return rGBLightItem;
            case 14:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // Only the start and end items are read back; the other two fields stay null.
                rangeDateSelector.selectedStartItem = null;
                rangeDateSelector.selectedEndItem = null;
                rangeDateSelector.d = null;
                rangeDateSelector.e = null;
                // readValue restores a written null as null, so a range with no end keeps that end
                // missing.
                rangeDateSelector.selectedStartItem = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.selectedEndItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            case 15:
                // As with kind 13, the constructor gets the parcel first, so any reads it makes
                // precede the label.
                SimpleOrdinaryClockItem simpleOrdinaryClockItem = new SimpleOrdinaryClockItem(parcel);
                // Each default below is overwritten by a read further down, so only the read
                // sequence decides the outcome.
                simpleOrdinaryClockItem.showSeconds = false;
                simpleOrdinaryClockItem.showDate = false;
                simpleOrdinaryClockItem.style = 1;
                simpleOrdinaryClockItem.smoothSeconds = false;
                simpleOrdinaryClockItem.dialSize = 250.0f;
                simpleOrdinaryClockItem.handWidth = 12.0f;
                simpleOrdinaryClockItem.textSize = 15.0f;
                simpleOrdinaryClockItem.innerSize = 130.0f;
                simpleOrdinaryClockItem.handColors = new int[]{Color.parseColor("#E74C3C"), Color.parseColor("#3498DB"), Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F")};
                simpleOrdinaryClockItem.tickColors = new int[]{Color.parseColor("#888888"), Color.parseColor("#FFFFFF")};
                simpleOrdinaryClockItem.centerX = -1.0f;
                simpleOrdinaryClockItem.centerY = -1.0f;
                simpleOrdinaryClockItem.minScale = 1.0f;
                simpleOrdinaryClockItem.maxScale = 2.0f;
                simpleOrdinaryClockItem.startAngle = 90.0f;
                simpleOrdinaryClockItem.endAngle = 270.0f;
                simpleOrdinaryClockItem.tickLength = 60.0f;
                simpleOrdinaryClockItem.textColor = Color.parseColor("#FFFFFF");
                simpleOrdinaryClockItem.textX = -1.0f;
                simpleOrdinaryClockItem.textY = -1.0f;
                // Read order: label, two flags, four sizes, hand and tick colors, center, tick
                // length, text color, text position, scale range, style, smooth flag, then the two
                // angles; it must match the writer step for step.
                simpleOrdinaryClockItem.label = parcel.readString();
                simpleOrdinaryClockItem.showSeconds = parcel.readByte() != 0;
                simpleOrdinaryClockItem.showDate = parcel.readByte() != 0;
                simpleOrdinaryClockItem.dialSize = parcel.readFloat();
                simpleOrdinaryClockItem.handWidth = parcel.readFloat();
                simpleOrdinaryClockItem.textSize = parcel.readFloat();
                simpleOrdinaryClockItem.innerSize = parcel.readFloat();
                simpleOrdinaryClockItem.handColors = parcel.createIntArray();
                simpleOrdinaryClockItem.tickColors = parcel.createIntArray();
                simpleOrdinaryClockItem.centerX = parcel.readFloat();
                simpleOrdinaryClockItem.centerY = parcel.readFloat();
                simpleOrdinaryClockItem.tickLength = parcel.readFloat();
                simpleOrdinaryClockItem.textColor = parcel.readInt();
                simpleOrdinaryClockItem.textX = parcel.readFloat();
                simpleOrdinaryClockItem.textY = parcel.readFloat();
                simpleOrdinaryClockItem.minScale = parcel.readFloat();
                simpleOrdinaryClockItem.maxScale = parcel.readFloat();
                simpleOrdinaryClockItem.style = parcel.readInt();
                simpleOrdinaryClockItem.smoothSeconds = parcel.readByte() != 0;
                simpleOrdinaryClockItem.startAngle = parcel.readFloat();
                simpleOrdinaryClockItem.endAngle = parcel.readFloat();
                return simpleOrdinaryClockItem;
            case 16:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // A null selection is kept as null through readValue.
                singleDateSelector.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 17:
                return new SmtaMetadataEntry(parcel);
            case 18:
                // Nothing is read; the command carries no fields.
                return new SpliceNullCommand();
            case 19:
                return new Stat(parcel);
            case 20:
                return new Statm(parcel);
            case 21:
                return new Status(parcel);
            case 22:
                String id = parcel.readString();
                // The id and the text array must be non-null, as getClass throws otherwise, while
                // the description may be null.
                id.getClass();
                String description = parcel.readString();
                // createStringArray yields null for a written null array, which the next check
                // rejects.
                String[] texts = parcel.createStringArray();
                texts.getClass();
                return new TextInformationFrame(id, description, IntListUtils.copyOf(texts));
            case 23:
                // The first long read is the first constructor argument; holding it in a local
                // keeps that order visible.
                long firstValue = parcel.readLong();
                return new TimeSignalCommand(firstValue, parcel.readLong());
            case 24:
                return new VorbisComment(parcel);
            case 25:
                return new WallpaperColorWrap(parcel);
            case 26:
                // validateObjectHeader gives the offset where this object's data ends; the loop
                // reads tagged fields until that offset.
                int stringEnd = BidHelper.validateObjectHeader(parcel);
                // An object with no fields, whose end equals the current position, yields a
                // StringParcel holding null.
                String stringValue = null;
                while (parcel.dataPosition() < stringEnd) {
                    int stringHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header, which select the field;
                    // field 1 is the string, and any other is skipped so unknown fields do not
                    // stop the read.
                    if ((char) stringHeader != 1) {
                        BidHelper.skipUnknownField(parcel, stringHeader);
                    } else {
                        stringValue = BidHelper.createString(parcel, stringHeader);
                    }
                }
                // Checks that reading stopped exactly at the end offset the header gave.
                BidHelper.ensureAtEnd(parcel, stringEnd);
                return new ads_mobile_sdk.StringParcel(stringValue);
            case 27:
                // Field ids map as 1 to firstInt, 2 to secondInt, 3 and 4 to the two strings and 5
                // to thirdInt; fields never present keep 0 or null, and a repeated id keeps its
                // last value.
                int infoEnd = BidHelper.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    char infoField = (char) infoHeader;
                    // Only the low 16 bits pick the branch: a header whose low bits are 3 fills
                    // firstString whatever its upper bits hold.
                    if (infoField != 1) {
                        if (infoField == 2) {
                            secondInt = BidHelper.readInt(parcel, infoHeader);
                        } else if (infoField == 3) {
                            firstString = BidHelper.createString(parcel, infoHeader);
                        } else if (infoField == 4) {
                            secondString = BidHelper.createString(parcel, infoHeader);
                        } else if (infoField != 5) {
                            BidHelper.skipUnknownField(parcel, infoHeader);
                        } else {
                            thirdInt = BidHelper.readInt(parcel, infoHeader);
                        }
                    } else {
                        firstInt = BidHelper.readInt(parcel, infoHeader);
                    }
                }
                BidHelper.ensureAtEnd(parcel, infoEnd);
                // Constructor order differs from field id order: the three ints come first, from
                // ids 1, 2 and 5, then the strings.
                return new ads_mobile_sdk.IntsAndStringsParcel(firstInt, secondInt, thirdInt, firstString, secondString);
            case 28:
                // Field 1 is the version, 2 the file descriptor, 3 the type; a missing descriptor
                // leaves it null.
                int teleporterEnd = BidHelper.validateObjectHeader(parcel);
                int version = 0;
                int type = 0;
                // Fields may come in any order, since each header names its own field.
                while (parcel.dataPosition() < teleporterEnd) {
                    int teleporterHeader = parcel.readInt();
                    char teleporterField = (char) teleporterHeader;
                    if (teleporterField != 1) {
                        if (teleporterField == 2) {
                            // The nested descriptor is built through ParcelFileDescriptor.CREATOR.
                            descriptor = (ParcelFileDescriptor) BidHelper.createParcelable(parcel, teleporterHeader, ParcelFileDescriptor.CREATOR);
                        } else if (teleporterField != 3) {
                            BidHelper.skipUnknownField(parcel, teleporterHeader);
                        } else {
                            type = BidHelper.readInt(parcel, teleporterHeader);
                        }
                    } else {
                        version = BidHelper.readInt(parcel, teleporterHeader);
                    }
                }
                BidHelper.ensureAtEnd(parcel, teleporterEnd);
                return new BitmapTeleporter(version, descriptor, type);
            default:
                // Field 1 is the availability flag and 2 the status; they default to false and 0
                // when absent.
                int responseEnd = BidHelper.validateObjectHeader(parcel);
                int status = 0;
                boolean available = false;
                while (parcel.dataPosition() < responseEnd) {
                    // Same tagged loop as kind 26: unknown ids are skipped and ensureAtEnd checks
                    // the end offset.
                    int responseHeader = parcel.readInt();
                    char responseField = (char) responseHeader;
                    if (responseField != 1) {
                        if (responseField != 2) {
                            BidHelper.skipUnknownField(parcel, responseHeader);
                        } else {
                            status = BidHelper.readInt(parcel, responseHeader);
                        }
                    } else {
                        available = BidHelper.readBoolean(parcel, responseHeader);
                    }
                }
                BidHelper.ensureAtEnd(parcel, responseEnd);
                return new ModuleAvailabilityResponse(available, status);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Makes an array of length i of the same type createFromParcel builds for this kind.
        switch (this.kind) {
            case 0:
                return new MdtaMetadataEntry[i];
            case 1:
                return new MotionPhotoMetadata[i];
            case 2:
                return new Mp4LocationData[i];
            case 3:
                return new Mp4TimestampData[i];
            case 4:
                return new ObservableByte[i];
            case 5:
                return new ObservableDouble[i];
            case 6:
                return new ObservableInt[i];
            case 7:
                return new ParcelImpl[i];
            case 8:
                return new ParcelableSnapshotMutableFloatState[i];
            case 9:
                return new ParcelableSnapshotMutableLongState[i];
            case 10:
                return new ParcelableSparseIntArray[i];
            case 11:
                return new PrivFrame[i];
            case 12:
                return new ProcFile[i];
            case 13:
                return new RGBLightItem[i];
            case 14:
                return new RangeDateSelector[i];
            case 15:
                return new SimpleOrdinaryClockItem[i];
            case 16:
                return new SingleDateSelector[i];
            case 17:
                return new SmtaMetadataEntry[i];
            case 18:
                return new SpliceNullCommand[i];
            case 19:
                return new Stat[i];
            case 20:
                return new Statm[i];
            case 21:
                return new Status[i];
            case 22:
                return new TextInformationFrame[i];
            case 23:
                return new TimeSignalCommand[i];
            case 24:
                return new VorbisComment[i];
            case 25:
                return new WallpaperColorWrap[i];
            case 26:
                return new ads_mobile_sdk.StringParcel[i];
            case 27:
                return new ads_mobile_sdk.IntsAndStringsParcel[i];
            case 28:
                return new BitmapTeleporter[i];
            default:
                // Any kind outside 0 to 28 ends here, matching the default branch of
                // createFromParcel.
                return new ModuleAvailabilityResponse[i];
        }
    }
}
