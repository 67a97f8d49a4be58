/*
 * One Parcelable.Creator serves many record types, and the integer given at construction fixes
 * which type an instance builds. Types 0 through 20 either read fields from the parcel in a fixed
 * order or hand the parcel to the type's own constructor. Types 21 and above read a length-bounded
 * object whose fields each start with an id header, using BidHelper. Both methods must map an
 * index to the same class: index 13, for example, yields a Statm array from newArray and a Statm
 * from createFromParcel. Any index outside 0 through 28 falls to the GoogleSignInAccount branch in
 * both.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.databinding.ObservableShort;
import androidx.media3.common.StreamKey;
import androidx.media3.container.XmpData;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;

import com.android.customization.picker.data.config.WidgetConfig;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.midelor.clean.model.Statm;
import com.midelor.clean.model.Status;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.wallpaper.DownControl;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both switches and never changes after construction, so each instance
     * creates one kind of object.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an array of size null slots of the class that createFromParcel builds for the same
     * type. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ObservableShort[size];
            case 1:
                return new ParcelableSnapshotMutableDoubleState[size];
            case 2:
                return new ParcelableSnapshotMutableIntState[size];
            case 3:
                return new ParcelableSparseBooleanArray[size];
            case 4:
                return new PictureFrame[size];
            case 5:
                return new PictureParticleItem[size];
            case 6:
                return new PrivateCommand[size];
            case 7:
                return new ProcFile[size];
            case 8:
                return new RGBLightGLItem[size];
            case 9:
                return new Requirements[size];
            case 10:
                return new SpliceInsertCommand[size];
            case 11:
                return new SpliceScheduleCommand[size];
            case 12:
                return new Stat[size];
            case 13:
                return new Statm[size];
            case 14:
                return new Status[size];
            case 15:
                return new StreamKey[size];
            case 16:
                return new UrlLinkFrame[size];
            case 17:
                return new VorbisComment[size];
            case 18:
                return new WallpaperItem[size];
            case 19:
                return new WidgetConfig[size];
            case 20:
                return new XmpData[size];
            case 21:
                return new ads_mobile_sdk.gi2[size];
            case 22:
                return new ads_mobile_sdk.pk0[size];
            case 23:
                return new ads_mobile_sdk.rs0[size];
            case 24:
                return new ads_mobile_sdk.ts0[size];
            case 25:
                return new ClientIdentity[size];
            case 26:
                return new FavaDiagnosticsEntity[size];
            case 27:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 28:
                return new ModuleInstallIntentResponse[size];
            // Covers every index outside 0 to 28, negative ones included, matching the default
            // branch of createFromParcel.
            default:
                return new GoogleSignInAccount[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        // Only the type 28 branch assigns this, and it stays null there when field 1 is absent.
        PendingIntent pendingIntent = null;

        // These locals are shared between branches. Each branch sets the ones it uses before
        // reading, so no value carries over from another type.
        int end;
        int intValue;
        String text;
        byte[] bytes;

        switch (type) {
            case 0:
                // The value is read as an int and cast to short, which keeps its low 16 bits. For
                // example, 70000 comes back as 4464.
                int value = parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.mValue = (short) value;
                return observableShort;
            case 1:
                // Builds the state's record chain directly instead of going through a setter.
                double readDouble = parcel.readDouble();
                ParcelableSnapshotMutableDoubleState parcelableSnapshotMutableDoubleState = new ParcelableSnapshotMutableDoubleState();
                DoubleStateRecord doubleStateRecord = new DoubleStateRecord(readDouble);
                // When SnapshotHolder.threadSnapshot.get() is non-null, a second record with the
                // same double and snapshotId 1 is chained behind the first; otherwise the chain
                // holds one record.
                if (SnapshotHolder.threadSnapshot.get() != null) {
                    DoubleStateRecord preexistingRecord = new DoubleStateRecord(readDouble);
                    preexistingRecord.snapshotId = 1;
                    doubleStateRecord.next = preexistingRecord;
                }
                parcelableSnapshotMutableDoubleState.next = doubleStateRecord;
                return parcelableSnapshotMutableDoubleState;
            case 2:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 3:
                // A leading count sizes two parallel arrays, keys read before values. A count of 2
                // with keys 5 and 9 and values true and false puts true at key 5 and false at key
                // 9.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Entries are added one at a time, so a repeated key keeps the later value.
                for (int index = 0; index < size; index++) {
                    parcelableSparseBooleanArray.put(keys[index], values[index]);
                }
                return parcelableSparseBooleanArray;
            case 4:
                // Types 4, 6, 7, 10 to 17 and 20 pass the whole parcel to the class's own
                // constructor, which does all the reading for that type.
                return new PictureFrame(parcel);
            case 5:
                // The item's parcel constructor reads first, and the seven fields below follow
                // what it consumed, so the writer must append them afterwards in this exact order.
                PictureParticleItem pictureParticleItem = new PictureParticleItem(parcel);
                pictureParticleItem.alphaEnabled = false;
                pictureParticleItem.count = parcel.readInt();
                // Booleans travel as single bytes, and any non-zero byte reads as true.
                pictureParticleItem.rotatable = parcel.readByte() != 0;
                pictureParticleItem.speed = parcel.readFloat();
                pictureParticleItem.alphaEnabled = parcel.readByte() != 0;
                pictureParticleItem.minSize = parcel.readInt();
                pictureParticleItem.maxSize = parcel.readInt();
                pictureParticleItem.picturePath = parcel.readString();
                return pictureParticleItem;
            case 6:
                return new PrivateCommand(parcel);
            case 7:
                return new ProcFile(parcel);
            case 8:
                // Defaults are set first and most are then overwritten from the parcel. duration
                // stays 3000 and previewMode stays false, because nothing is read for them.
                RGBLightGLItem rgbLightItem = new RGBLightGLItem(parcel);
                rgbLightItem.topRadius = 30;
                rgbLightItem.bottomRadius = 30;
                rgbLightItem.borderWidth = 20;
                rgbLightItem.notchEnabled = false;
                rgbLightItem.notchTopWidth = 300;
                rgbLightItem.notchBottomWidth = 300;
                rgbLightItem.notchHeight = 100;
                rgbLightItem.notchTopRadius = 50;
                rgbLightItem.notchBottomRadius = 50;
                rgbLightItem.previewMode = false;
                rgbLightItem.holeEnabled = false;
                rgbLightItem.duration = 3000;
                // Fourteen values follow what the item's constructor consumed. colors is an int
                // array whose length is read from the parcel, and holeEnabled comes before
                // notchEnabled in the stream.
                rgbLightItem.effectType = parcel.readInt();
                rgbLightItem.colors = parcel.createIntArray();
                rgbLightItem.speed = parcel.readInt();
                rgbLightItem.topRadius = parcel.readInt();
                rgbLightItem.bottomRadius = parcel.readInt();
                rgbLightItem.borderWidth = parcel.readInt();
                rgbLightItem.holeEnabled = parcel.readByte() != 0;
                rgbLightItem.notchEnabled = parcel.readByte() != 0;
                rgbLightItem.notchTopWidth = parcel.readInt();
                rgbLightItem.notchBottomWidth = parcel.readInt();
                rgbLightItem.notchHeight = parcel.readInt();
                rgbLightItem.notchTopRadius = parcel.readInt();
                rgbLightItem.notchBottomRadius = parcel.readInt();
                rgbLightItem.breathEnabled = parcel.readByte() != 0;
                return rgbLightItem;
            case 9:
                // Requirements is rebuilt from a single int read from the parcel.
                return new Requirements(parcel.readInt());
            case 10:
                return new SpliceInsertCommand(parcel);
            case 11:
                return new SpliceScheduleCommand(parcel);
            case 12:
                return new Stat(parcel);
            case 13:
                return new Statm(parcel);
            case 14:
                return new Status(parcel);
            case 15:
                return new StreamKey(parcel);
            case 16:
                return new UrlLinkFrame(parcel);
            case 17:
                return new VorbisComment(parcel);
            case 18:
                // Starts from the no-argument constructor, then reads 23 fields in the fixed order
                // below. Adding or moving one here changes the position of every field after it.
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.name = parcel.readString();
                wallpaperItem.title = parcel.readString();
                wallpaperItem.previewUrl = parcel.readString();
                wallpaperItem.downloadUrl = parcel.readString();
                wallpaperItem.isNew = parcel.readByte() != 0;
                // Each string array is read as a length followed by that many strings.
                wallpaperItem.imageUrls = parcel.createStringArray();
                wallpaperItem.imageNames = parcel.createStringArray();
                wallpaperItem.localPath = parcel.readString();
                wallpaperItem.size = parcel.readLong();
                wallpaperItem.width = parcel.readInt();
                wallpaperItem.height = parcel.readInt();
                wallpaperItem.type = parcel.readInt();
                wallpaperItem.category = parcel.readInt();
                wallpaperItem.description = parcel.readString();
                wallpaperItem.wallpaperId = parcel.readString();
                wallpaperItem.thumbnailUrl = parcel.readString();
                wallpaperItem.downloadCount = parcel.readLong();
                wallpaperItem.isPrime = parcel.readByte() != 0;
                wallpaperItem.updateTime = parcel.readLong();
                wallpaperItem.isLiked = parcel.readByte() != 0;
                wallpaperItem.isDownloaded = parcel.readByte() != 0;
                // The nested DownControl is read as a Parcelable, and DownControl's class loader
                // resolves the class name stored in the stream.
                wallpaperItem.downControl = (DownControl) parcel.readParcelable(DownControl.class.getClassLoader());
                wallpaperItem.position = parcel.readInt();
                return wallpaperItem;
            case 19:
                // Throws NullPointerException for a null parcel before any read.
                parcel.getClass();
                // Java evaluates arguments left to right, so the four strings are read before the
                // four ints, in constructor parameter order.
                return new WidgetConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 20:
                return new XmpData(parcel);
            case 21:
                // From here on, each object starts with a header. validateObjectHeader turns it
                // into the position where the object ends, and the loop reads fields only while
                // the parcel position is below that end.
                end = BidHelper.validateObjectHeader(parcel);
                intValue = 0;
                bytes = null;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    // Every field begins with an int header, which is passed on so BidHelper can
                    // read the field body.
                    int header = parcel.readInt();
                    // The char cast keeps the header's low 16 bits as the field id. For example, a
                    // header of 0x00080002 selects field 2.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = BidHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        bytes = BidHelper.createByteArray(parcel, header);
                    } else if (fieldId != 3) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        secondValue = BidHelper.readInt(parcel, header);
                    }
                }
                // The end found at the start is checked again after the loop by
                // BidHelper.ensureAtEnd.
                BidHelper.ensureAtEnd(parcel, end);
                // Field 1 goes to the second argument, field 2 (the bytes) to the first, and field
                // 3 to the third.
                return new ads_mobile_sdk.gi2(bytes, intValue, secondValue);
            case 22:
                end = BidHelper.validateObjectHeader(parcel);
                intValue = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = BidHelper.createString(parcel, header);
                    } else if (fieldId != 2) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        intValue = BidHelper.readInt(parcel, header);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // Field 1 supplies the string and field 2 the int; a missing name stays null.
                return new ads_mobile_sdk.pk0(name, intValue);
            case 23:
                end = BidHelper.validateObjectHeader(parcel);
                int code = 0;
                text = null;
                String extraText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = BidHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = BidHelper.createString(parcel, header);
                    } else if (fieldId != 3) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        extraText = BidHelper.createString(parcel, header);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // Fields 1, 2 and 3 map to the arguments in order: an int, then two strings.
                return new ads_mobile_sdk.rs0(code, text, extraText);
            case 24:
                end = BidHelper.validateObjectHeader(parcel);
                intValue = 0;
                bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = BidHelper.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        bytes = BidHelper.createByteArray(parcel, header);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // Field 1 supplies the int and field 2 the byte array, and either may be missing.
                return new ads_mobile_sdk.ts0(intValue, bytes);
            case 25:
                end = BidHelper.validateObjectHeader(parcel);
                intValue = 0;
                text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = BidHelper.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        text = BidHelper.createString(parcel, header);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // Field 1 supplies the int and field 2 the string.
                return new ClientIdentity(intValue, text);
            case 26:
                end = BidHelper.validateObjectHeader(parcel);
                int extraCount = 0;
                text = null;
                intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = BidHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = BidHelper.createString(parcel, header);
                    } else if (fieldId != 3) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        extraCount = BidHelper.readInt(parcel, header);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // Field 1 becomes the first argument, field 3 the second and field 2 (the text)
                // the third, so argument order differs from field order.
                return new FavaDiagnosticsEntity(intValue, extraCount, text);
            case 27:
                end = BidHelper.validateObjectHeader(parcel);
                intValue = 0;
                int extraFlags = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = BidHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        extraFlags = BidHelper.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is a Bundle that BidHelper reads from the field body.
                        bundle = BidHelper.createBundle(parcel, header);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // Fields 1 and 2 are ints passed in that order, followed by the bundle from field
                // 3.
                return new GoogleSignInOptionsExtensionParcelable(intValue, extraFlags, bundle);
            case 28:
                end = BidHelper.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        BidHelper.skipUnknownField(parcel, header);
                    } else {
                        // Field 1 is a nested PendingIntent built through PendingIntent.CREATOR;
                        // every other id is skipped.
                        pendingIntent = (PendingIntent) BidHelper.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                BidHelper.ensureAtEnd(parcel, end);
                // The response gets a null intent when field 1 never appeared.
                return new ModuleInstallIntentResponse(pendingIntent);
            default:
                // The default branch decodes twelve ids, 1 through 12, and skips anything else in
                // the same way as the other header-based branches.
                int objectEnd = BidHelper.validateObjectHeader(parcel);
                String id = null;
                Uri uri = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                String givenName = null;
                String familyName = null;
                ArrayList grantedScopes = null;
                long expirationTimeSecs = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < objectEnd) {
                    int header = parcel.readInt();
                    // The low 16 bits pick the target. A header whose low half is 8, for example,
                    // reads expirationTimeSecs as a long.
                    switch ((char) header) {
                        case 1:
                            versionCode = BidHelper.readInt(parcel, header);
                            break;
                        case 2:
                            id = BidHelper.createString(parcel, header);
                            break;
                        case 3:
                            idToken = BidHelper.createString(parcel, header);
                            break;
                        case 4:
                            email = BidHelper.createString(parcel, header);
                            break;
                        case 5:
                            displayName = BidHelper.createString(parcel, header);
                            break;
                        case 6:
                            // Field 6 is a nested Uri built through Uri.CREATOR.
                            uri = (Uri) BidHelper.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = BidHelper.createString(parcel, header);
                            break;
                        case 8:
                            // Field 8 is the only long in this object; every other numeric field
                            // is an int.
                            expirationTimeSecs = BidHelper.readLong(parcel, header);
                            break;
                        case 9:
                            obfuscatedIdentifier = BidHelper.createString(parcel, header);
                            break;
                        case 10:
                            // Field 10 is a list whose elements are each built with Scope.CREATOR.
                            grantedScopes = BidHelper.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = BidHelper.createString(parcel, header);
                            break;
                        case 12:
                            familyName = BidHelper.createString(parcel, header);
                            break;
                        default:
                            BidHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // The final position is checked against objectEnd, as in the other header-based
                // branches.
                BidHelper.ensureAtEnd(parcel, objectEnd);
                // Arguments follow field id order, 1 through 12, and any field that never appeared
                // is passed as null or 0.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, uri, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
        }
    }
}
