/*
 * Provider whose get returns one object chosen by the kind number fixed at construction. Kinds 0
 * and 2 return build strings of the running device, kinds 7 and 8 return static fields, and kind
 * 20 returns a fixed Integer. Most other kinds construct a new instance on every call. Any kind
 * not listed, including negative values and values above 21, falls to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public final class ObjectFactory implements Provider
{
    /**
     * Selects the branch taken in get. It is final, so one provider always yields the same kind of
     * result.
     */
    public final int kind;

    public ObjectFactory(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
        // No object is created for this kind. The device's Build field is checked and returned as
        // it is.
        case 0:
        {
            final String fingerprint = Build.FINGERPRINT;
            Checks.checkNotNull(fingerprint);
            return fingerprint;
        }
        case 1:
            return new StateHolder();
        case 2:
        {
            final String host = Build.HOST;
            Checks.checkNotNull(host);
            return host;
        }
        case 3:
            return new ads_mobile_sdk.al3();
        case 4:
            return new CacheStore();
        case 5:
            return new ThreadHelper();
        case 6:
        {
            // Fourteen h23 entries, each built from two strings and zero to three Class arguments.
            // The count matches the 14 passed to ParamSet.of below, and the whole array is rebuilt
            // on each call for kind 6.
            final Object[] specs = new Object[] {
                    new ads_mobile_sdk.h23("4cXuGIr2pjo9BMPpi7YRH8bCx0DZXYKafERIq8GQ1daKXpLqCnzz6j6+gP8SN1by", "3spmSrdzqb7pG3VXnTXOw1qP1aq2EUAlu01Q0PXO00M=", Context.class),
                    new ads_mobile_sdk.h23("E4r/iNfIPL5Cigrcz1Ndlb27eYC4SZUeKKebXEqZtQBl5w+RAr9aOLN+WAinoxZx", "VIOG30MSyrZGRExKyq80IM0B3S34nVZZGq2eriOw7zA="),
                    new ads_mobile_sdk.h23("+/d7gIvbguagmLkey/0il+BSVtw01dUkvQ7hE+VVtNobETkQZKm96h10rOo7+pys", "XaIU/OdVjAIW9PtvYtqiCUBtB8OlYoD0ROoq1PHrcDY=", NetworkCapabilities.class, Long.class, Long.class),
                    new ads_mobile_sdk.h23("fvghngrBhC/JZomnAMWYvVkNzPW5NMDjG/fxVd8cC3lbPnV63JlYEcIz2mWUw2G7", "nwNevQAjPFBH0MPQBBdtY4b+PcSJrQYSDTGLZ3VQOkE=", String.class),
                    new ads_mobile_sdk.h23("C9IP1Fnc/yoCrTFxX5A/roQ9YJQknV6lnQTOxShZCZRHMD1LwH643iQ2bnv59AiK", "amT9NAJwZJH4jd0Ek82bgmOuZiKqCX2oAL3qzRVrgJA=", View.class, Activity.class),
                    new ads_mobile_sdk.h23("Xx+dJNYX/dbcPfb2UAWZYjOBDNUUQFy+NbxbfJA+CMql0XQWtnrMMMH07ywNeRA7", "GlOqfWAOyD8b1P+JC74Q3eye5oYKLFfiCocRBKZni5M=", DisplayMetrics.class, View.class),
                    new ads_mobile_sdk.h23("vEidulcEb6NsBZ+KfcRhjo0yNBMuJiUDVW7iCiJOZez3qMp2uCY02GdL8xB4q08Q", "fO2MdBCgpNxqULZr3dr/2k43Sa8oWxSdRk4lg2lNJdg=", Long[].class, Integer.class),
                    new ads_mobile_sdk.h23("PMOICj0dNnqQcMEqiY2iWHt1FPzvIGNCxd1vszUX+PN18Ep3G0z/1EwNvJm5PC8w", "UfiQQwujA1eDhBYDkP/sTswdvS8DfgxR95noI1XOkKo="),
                    new ads_mobile_sdk.h23("X8pDVhOfWHPgq/s+CdpactS16gi0nlxjX/L2YE1hHPrzUR+G4r0YRmElGf6Ahvlf", "VHy5czUXH67eV4LLU7Q+3vmFwIt/RWddOsc01MEQyK8=", Context.class, Integer.class),
                    new ads_mobile_sdk.h23("cteT+rqNEwg3HyEmxRVPAOVwicDmuNB5UDoEjQ3vdK0FXnD9CgDvRth4Xntj4oEj", "XugZpUzCAWwf9yXHQiVTJxyJBX30AzKknq/SgbbnSIw=", Integer.class, Context.class, Boolean.class),
                    new ads_mobile_sdk.h23("jsfk9HMo0yedmjDTHD+hMwyGQaMki63ygSYX4jIH/yP6uBy2aQXqKMiKD8vwGhLp", "A4ZQEmgufpl2gsu77BxngtX9fHNo5+TS7VHtkXbidxY=", Context.class),
                    new ads_mobile_sdk.h23("8YQJC7VQmHxD7/GZ9k2gRV2VQIfdqQADGHzJT60d+8bYK16p+udHBIwFU8hSvW/e", "on9QsfrKuyWXki38EEwustvkSoK9JjNPx4HvoQn3V+c=", Context.class),
                    new ads_mobile_sdk.h23("Cw5RXZSMI26nw/30vHkKZXhCVSbeu7r1v/PP3NXFsYfYjaZrqhQGj6OxdejSlrC9", "2sii5amj0RPRjj8JmAv2EuC/gfERRRXkZLJ91BUqhqM=", MotionEvent.class, DisplayMetrics.class),
                    new ads_mobile_sdk.h23("AK6ST2KxyBSP1PBiUGTwuvJe3J+f290byaKYwMmvvNt+SHBWDHg0rP+RYwCf3lGo", "+oUaclTOUDANSF48EqXQ7RccmwakuvNdSgDlm2HE/oQ=", MotionEvent.class, DisplayMetrics.class) };
            final int sizeHint = ParamSet.sizeHint;
            // The list is checked before return, the same as the Build strings in kinds 0 and 2.
            final ParamSet list = ParamSet.of(14, specs);
            Checks.checkNotNull(list);
            return list;
        }
        case 7:
            return ads_mobile_sdk.cn0.a;
        case 8:
            return ads_mobile_sdk.qf3.a;
        case 9:
            return new ads_mobile_sdk.ji2();
        case 10:
            return new SessionStore();
        case 11:
            return new EventTracker();
        case 12:
            return new MetricsCollector();
        case 13:
            return new ads_mobile_sdk.mr2();
        case 14:
            return new ads_mobile_sdk.mx2();
        case 15:
            return new ads_mobile_sdk.xn3();
        case 16:
            return LogUtil.create(0, 7, null);
        case 17:
            return new BitmapPool();
        case 18:
            return new ImageCache();
        case 19:
            return new ads_mobile_sdk.t3();
        case 20:
        {
            final ads_mobile_sdk.fq instance = ads_mobile_sdk.eq.a;
            // get returns Object, so the int literal is autoboxed to an Integer.
            return 300000000;
        }
        case 21:
            return new ads_mobile_sdk.rk();
        // Every unlisted kind, for example 22 or -1, gets a new xx1.
        default:
            return new ads_mobile_sdk.xx1();
        }
    }
}
