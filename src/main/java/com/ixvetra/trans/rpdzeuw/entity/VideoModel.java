/*
 * Supplies lists of video entries, each a plain holder of five strings. The constructor copies its
 * arguments into public fields with no checks, and three static factory methods build and return
 * new lists. getVideos fills its list with twenty entries whose fields are written inline as
 * string literals. getVideos1 and getVideos2 each return five entries whose fields are all empty
 * strings. No state is shared between calls, and the methods can be called in any order.
 */
package com.ixvetra.trans.rpdzeuw.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and non-final, so any holder of an instance can read or overwrite it
 * directly; there are no getters, setters, equals or hashCode, so two entries with identical text
 * still compare unequal.
 */
public class VideoModel {

    /**
     * Assigns each argument to the field of the same name in the order img, title, title2, time,
     * url, and performs no validation, so null or blank values are stored exactly as passed;
     * swapping two arguments at a call site compiles silently because all five are String.
     */
    public VideoModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }

    /**
     * In every getVideos entry this holds an image URL; several entries in that list carry the
     * identical URL, so it cannot serve as a unique key for an entry.
     */
    public String img;
    /**
     * Display text; in getVideos it is the only field that differs between most entries, though
     * one title occurs twice.
     */
    public String title;
    /**
     * Set to the empty string in every entry built by all three factory methods, so code that
     * reads it gets "" rather than null.
     */
    public String title2;
    /**
     * Duration kept as "mm:ss" text and never parsed here; to get seconds a caller must split on
     * the colon, e.g. "10:04" gives 10 * 60 + 4 = 604 and "02:08" gives 128.
     */
    public String time;
    /**
     * Full video URL including its whole query string, stored verbatim; nothing here parses,
     * refreshes or checks the query parameters.
     */
    public String url;


    /**
     * Builds a new ArrayList and new VideoModel objects on every call, so a caller may sort,
     * filter or edit the result without affecting the next call; the result always has twenty
     * entries, in the order they are added below.
     */
    public static List<VideoModel> getVideos(){

        // A mutable ArrayList, so callers can also add or remove entries from the returned list.
        List<VideoModel> videoModels = new ArrayList<>();
        // Index 0 of the result; its image URL has a different shape from most later entries, but
        // the field is stored as given either way.
        videoModels.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D895002450%2C1101164434%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d87534d1ea7b257453c8d24781ca0b6a",
                "西班牙语开口学~打招呼"
        ,"","10:04","https://vd3.bdstatic.com/mda-nb6bh0erxepfvtq5/cae_h264_delogo/1644287466577661612/mda-nb6bh0erxepfvtq5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517481-0-0-4c25460bda4db33f670a7df044307acc&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2281296369&vid=6800308354742574651&klogid=2281296369&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=534233672,1692113249&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "「介绍自己和家人」西班牙语900句","","10:09","https://vd3.bdstatic.com/mda-mmj7bvzqp1km6r2a/360p/h264/1639979509057726665/mda-mmj7bvzqp1km6r2a.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517695-0-0-95c0673cc356fb965fe82733f3127649&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2495589274&vid=6702627720228713657&klogid=2495589274&abtest=87345_2"));
        videoModels.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D358818038%2C4212380213%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e107e59e37cad06cd1165da7f98e3a40",
                "零基础入门"
                ,"","22:44","https://vd3.bdstatic.com/mda-mie3d6sfzpy4766v/cae_h264/1631679097497442887/mda-mie3d6sfzpy4766v.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517564-0-0-3f917be4361067614b5fb24e69348122&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2364798957&vid=3268151403128444847&klogid=2364798957&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2158419675,456103017&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语900句"
                ,"","11:54","https://vd3.bdstatic.com/mda-mm0btp6kdf6e5366/cae_h264/1638439983604411860/mda-mm0btp6kdf6e5366.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517604-0-0-ea12a8840ed1d90e0ae2664b790c7547&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2403870063&vid=6773157608112006451&klogid=2403870063&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=138763905,718618829&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语开口学~介绍自己和家人"
                ,"","10:09","https://vd3.bdstatic.com/mda-nb6bg2hb7mvhurtv/cae_h264_delogo/1644381830899151106/mda-nb6bg2hb7mvhurtv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517724-0-0-a37c5e83be7a1330cb5eafcf4e0ab5f8&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2524711997&vid=16770372307613903263&klogid=2524711997&abtest=87345_2"));

        // Index 5; the entry added last, at index 19, repeats this one's title, time, image and
        // video path, and differs only in the query string of its video URL.
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=1633770994,688157150&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语开口学~道歉常用语"
                ,"","07:36","https://vd3.bdstatic.com/mda-nb6bg2fkrdz8wbcq/cae_h264_delogo/1644547962330998879/mda-nb6bg2fkrdz8wbcq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517753-0-0-a282dd1038826ce314d9282674a0a454&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2553228952&vid=1384786824947263717&klogid=2553228952&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=879381156,2719557595&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "「道歉常用语」西班牙语900句"
                ,"","07:35","https://vd3.bdstatic.com/mda-mmj7bw3ejemc3ym6/360p/h264/1639979562924641851/mda-mmj7bw3ejemc3ym6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517784-0-0-0534cf29ea80dcb6181f54c048172d2c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2584176069&vid=11222111116477146533&klogid=2584176069&abtest=87345_2"));
        // Index 7 uses the same image URL as the entries at indexes 8, 9, 11, 13, 14 and 16, so
        // seven entries show one image.
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语~繁忙的一天"
                ,"","18:45","https://vd3.bdstatic.com/mda-mjj2zemkcx9c0w50/360p/h264/1634695801115314099/mda-mjj2zemkcx9c0w50.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517817-0-0-8e5eb3eccc2fc65fea314424d07684ef&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2617823269&vid=12712280926538372440&klogid=2617823269&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语课程关于时刻表"
                ,"","21:29","https://vd3.bdstatic.com/mda-mjh8qfdrb3fcnrz5/cae_h264/1634541799301795093/mda-mjh8qfdrb3fcnrz5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517847-0-0-d65c504cfd8279299b3928e69ae9a4f6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2647318622&vid=15577921265701809948&klogid=2647318622&abtest=87345_2"));

        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语发音第3讲~"
                ,"","20:39","https://vd3.bdstatic.com/mda-mjq3ssrjc2xqmi9k/360p/h264/1635130324026321553/mda-mjq3ssrjc2xqmi9k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517879-0-0-1340e5b42d8fde55f105a56eee75c1d0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2678931201&vid=12740727697650867866&klogid=2678931201&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=3446666411,362171742&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "「打招呼」西班牙语900句"
                ,"","10:04","https://vd3.bdstatic.com/mda-mm0btp4n9gqr3zxf/cae_h264/1638379566698181650/mda-mm0btp4n9gqr3zxf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517935-0-0-9736cb53d067b2fe5a6d520f61806ec3&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2735703656&vid=13868462475185658852&klogid=2735703656&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语发音第2讲~"
                ,"","21:55","https://vd3.bdstatic.com/mda-mjq3ssrpp3jnk3wu/360p/h264/1635130299664535193/mda-mjq3ssrpp3jnk3wu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724517972-0-0-c941b5b5fac126c23811471cebb3a537&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2771896169&vid=5880461019294241985&klogid=2771896169&abtest=87345_2"));
        // Index 12 has the shortest duration in the list, "02:08", which is 128 seconds.
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=4224190197,3362644995&fm=222&app=106&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语零基础入门｜发音（上）西语真简单"
                ,"","02:08","https://vd3.bdstatic.com/mda-pfp79xxg3dx8rfcd/cae_h264/1687583870840398002/mda-pfp79xxg3dx8rfcd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518053-0-0-02e137599eb991f40199e649a574bbb6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2853713084&vid=7648203893438792199&klogid=2853713084&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语~房子"
                ,"","20:22","https://vd3.bdstatic.com/mda-mjj2zemjrcqq4ky1/cae_h264/1634707977299780958/mda-mjj2zemjrcqq4ky1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518216-0-0-0c708ddb2b995245c0be58d214f8ba13&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3016371901&vid=6894995877703816367&klogid=3016371901&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语 ~购物"
                ,"","18:55","https://vd3.bdstatic.com/mda-mjj2zemqjmntesrs/cae_h264/1634698521741890559/mda-mjj2zemqjmntesrs.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518245-0-0-882711dc25d4273fd0a85580abd88f4c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3044998844&vid=6395503670463358985&klogid=3044998844&abtest=87345_2"));

        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=1377825244,152772660&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语~寓言两则"
                ,"","26:15","https://vd3.bdstatic.com/mda-mjc9jxsamfht6es6/360p/h264/1634107845292105845/mda-mjc9jxsamfht6es6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518270-0-0-14bd455e7025e26dffbff64f685a102b&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3070380139&vid=7497759752056970874&klogid=3070380139&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2457039863,3543676503&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语~儿子病了"
                ,"","25:19","https://vd3.bdstatic.com/mda-mjd5rnm5ww32kvhp/cae_h264/1634196890496397887/mda-mjd5rnm5ww32kvhp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518296-0-0-595c4c72e64d97334b6d11058b12cd92&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3096112960&vid=1180151307354434601&klogid=3096112960&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=3012825476,485084345&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语课文 pepe和paco"
                ,"","24:47","https://vd3.bdstatic.com/mda-mjd5rju8q2jr4xqw/360p/h264/1634184476078554512/mda-mjd5rju8q2jr4xqw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518321-0-0-5ee5df545dc966f0fc9ce037fe2509c7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3121735083&vid=3989606902640976757&klogid=3121735083&abtest=87345_2"));
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=2477843277,1261432976&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语开口说~告别"
                ,"","11:54","https://vd3.bdstatic.com/mda-nb85hx8a5zr86jen/360p/h264_delogo/1644380007716858262/mda-nb85hx8a5zr86jen.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518355-0-0-a69bbf842ef66f3c349aaf6f229c0a45&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3155623825&vid=7088575924629822583&klogid=3155623825&abtest=87345_2"));
        // Index 19, a near duplicate of index 5; de-duplicating the list by title would therefore
        // leave nineteen entries.
        videoModels.add(new VideoModel("https://f7.baidu.com/it/u=1633770994,688157150&fm=222&app=108&f=JPEG?x-bce-process=image/quality,q_80/resize,m_fill,w_660,h_370",
                "西班牙语开口学~道歉常用语"
                ,"","07:36","https://vd3.bdstatic.com/mda-nb6bg2fkrdz8wbcq/cae_h264_delogo/1644547962330998879/mda-nb6bg2fkrdz8wbcq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1724518471-0-0-98076d0522fe58a45b59a2f3babac851&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3271329096&vid=1384786824947263717&klogid=3271329096&abtest=87345_2"));


        // Returns the list in insertion order: index 0 is the first entry added above and index 19
        // the last.
        return videoModels;
    }


    /**
     * Returns a new list of exactly five entries on each call; every field of every entry is the
     * empty string, not null, so reading a field never yields null, although the text is blank.
     */
    public static List<VideoModel> getVideos1(){

        List<VideoModel> videoModels = new ArrayList<>();
        // Each add creates its own VideoModel, so the five entries are distinct objects even
        // though their contents match.
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));

        // The list is fresh for each call, so changes to it never show up in later calls.
        return videoModels;
    }
    /**
     * Yields the same content as getVideos1, five entries with all-empty fields, but always as a
     * separate list of separate objects, so editing one result never changes the other.
     */
    public static List<VideoModel> getVideos2(){

        List<VideoModel> videoModels = new ArrayList<>();
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));
        videoModels.add(new VideoModel("","","","",""));

        // Returns the newly built five-entry list, which the caller now owns and may change.
        return videoModels;
    }


}
