/*
 * Holds one book page as a mutable bean that can travel through a Parcel, for example inside a
 * Bundle between screens. The Parcel constructor reads the twenty fields in exactly the order
 * writeToParcel writes them. Any field added, removed or moved in one method must change the same
 * way in the other, or every later field is read from the wrong bytes. The three lists go through
 * writeStringList and writeTypedList, and a null list comes back null. The nested TextEntity is
 * parceled the same way through its own CREATOR.
 */
package com.caltania.hzj.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a book: the server's layers (htBook*), the user's saved page and narration
 * (htBookImagesBySelf, htBookAudioSelf) and what the editor keeps locally before upload
 * (audioFilePath, imageFilePath, duration). type 1 marks the trailing "再次编辑" tile.
 */
public class PicBookFileEntity implements Parcelable {
    private String htBookImages;
    private String htBookImagesBySelf;
    private String htBookImagesByMatting;
    private String htBookProspect;
    /**
     * Getters hand out these lists themselves, so a change made through a getter's result changes
     * this page.
     */
    private List<String> htBookMatching;
    private ArrayList<GifEntity> htBookLittleMatching;
    private List<TextEntity> htBookText;
    private String htBookTextImg;
    private String htBookSound;
    private String hitBookAudio;
    private String htBookAudioSelf;
    private String audioFilePath;
    private String imageFilePath;
    private int duration;
    private int position;
    private String bookId;
    /**
     * SharePreviewActivity builds its trailing video page from a new instance with only videoUrl
     * and videoCover set, leaving every other field at its default.
     */
    private String videoUrl;
    private String videoCover;
    private int type;
    /**
     * Parceled as an int: 1 for true, 0 for false.
     */
    private boolean selectState;

    /**
     * Leaves every string and list null, the ints 0 and selectState false, so callers fill in only
     * the fields they need.
     */
    public PicBookFileEntity() {
    }

    /**
     * Reads back in writeToParcel's order; createStringArrayList and createTypedArrayList return
     * null when a null list was written, and a new list otherwise.
     */
    protected PicBookFileEntity(Parcel in) {
        htBookImages = in.readString();
        htBookImagesBySelf = in.readString();
        htBookImagesByMatting = in.readString();
        htBookProspect = in.readString();
        htBookMatching = in.createStringArrayList();
        // GifEntity.CREATOR rebuilds each element, and the result is a new ArrayList, matching the
        // field's declared type.
        htBookLittleMatching = in.createTypedArrayList(GifEntity.CREATOR);
        htBookText = in.createTypedArrayList(TextEntity.CREATOR);
        htBookTextImg = in.readString();
        htBookSound = in.readString();
        hitBookAudio = in.readString();
        htBookAudioSelf = in.readString();
        audioFilePath = in.readString();
        imageFilePath = in.readString();
        // duration and position are plain ints; an unset value round-trips as 0.
        duration = in.readInt();
        position = in.readInt();
        bookId = in.readString();
        videoUrl = in.readString();
        videoCover = in.readString();
        type = in.readInt();
        // Only the int 1 reads back as selected; 0 or any other value reads as false.
        selectState = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(htBookImages);
        dest.writeString(htBookImagesBySelf);
        dest.writeString(htBookImagesByMatting);
        dest.writeString(htBookProspect);
        dest.writeStringList(htBookMatching);
        // writeTypedList writes each element through its own writeToParcel, so each element type
        // must write what its CREATOR reads back.
        dest.writeTypedList(htBookLittleMatching);
        dest.writeTypedList(htBookText);
        dest.writeString(htBookTextImg);
        dest.writeString(htBookSound);
        dest.writeString(hitBookAudio);
        dest.writeString(htBookAudioSelf);
        dest.writeString(audioFilePath);
        dest.writeString(imageFilePath);
        dest.writeInt(duration);
        dest.writeInt(position);
        dest.writeString(bookId);
        dest.writeString(videoUrl);
        dest.writeString(videoCover);
        dest.writeInt(type);
        // Written last, so it is read last in the Parcel constructor.
        dest.writeInt(selectState ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this exact name; Android looks it up to rebuild instances, and newArray
     * gives a null-filled array of the requested size.
     */
    public static final Creator<PicBookFileEntity> CREATOR = new Creator<PicBookFileEntity>() {
        @Override
        public PicBookFileEntity createFromParcel(Parcel in) {
            return new PicBookFileEntity(in);
        }

        @Override
        public PicBookFileEntity[] newArray(int size) {
            return new PicBookFileEntity[size];
        }
    };

    /**
     * The getters and setters below do no checks or copying; null passes through in both
     * directions.
     */
    public String getHtBookImages() {
        return htBookImages;
    }

    public void setHtBookImages(String htBookImages) {
        this.htBookImages = htBookImages;
    }

    public String getHtBookImagesBySelf() {
        return htBookImagesBySelf;
    }

    public void setHtBookImagesBySelf(String htBookImagesBySelf) {
        this.htBookImagesBySelf = htBookImagesBySelf;
    }

    public String getHtBookImagesByMatting() {
        return htBookImagesByMatting;
    }

    public void setHtBookImagesByMatting(String htBookImagesByMatting) {
        this.htBookImagesByMatting = htBookImagesByMatting;
    }

    public String getHtBookProspect() {
        return htBookProspect;
    }

    public void setHtBookProspect(String htBookProspect) {
        this.htBookProspect = htBookProspect;
    }

    public List<String> getHtBookMatching() {
        return htBookMatching;
    }

    public void setHtBookMatching(List<String> htBookMatching) {
        this.htBookMatching = htBookMatching;
    }

    public ArrayList<GifEntity> getHtBookLittleMatching() {
        return htBookLittleMatching;
    }

    public void setHtBookLittleMatching(ArrayList<GifEntity> htBookLittleMatching) {
        this.htBookLittleMatching = htBookLittleMatching;
    }

    public List<TextEntity> getHtBookText() {
        return htBookText;
    }

    public void setHtBookText(List<TextEntity> htBookText) {
        this.htBookText = htBookText;
    }

    public String getHtBookTextImg() {
        return htBookTextImg;
    }

    public void setHtBookTextImg(String htBookTextImg) {
        this.htBookTextImg = htBookTextImg;
    }

    public String getHtBookSound() {
        return htBookSound;
    }

    public void setHtBookSound(String htBookSound) {
        this.htBookSound = htBookSound;
    }

    public String getHitBookAudio() {
        return hitBookAudio;
    }

    public void setHitBookAudio(String hitBookAudio) {
        this.hitBookAudio = hitBookAudio;
    }

    public String getHtBookAudioSelf() {
        return htBookAudioSelf;
    }

    public void setHtBookAudioSelf(String htBookAudioSelf) {
        this.htBookAudioSelf = htBookAudioSelf;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    /**
     * A preset text of the page and its left/top position; htBookText may hold the two
     * characters backslash-n as line breaks.
     */
    public static class TextEntity implements Parcelable {
        private int htBookPointByX;
        private int htBookPointByY;
        private String htBookText;

        /**
         * The only constructor reads from a Parcel, and there are no setters, so a TextEntity's
         * position and text stay fixed once it is created.
         */
        protected TextEntity(Parcel in) {
            htBookPointByX = in.readInt();
            htBookPointByY = in.readInt();
            htBookText = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order x, y, text matches the constructor above.
            dest.writeInt(htBookPointByX);
            dest.writeInt(htBookPointByY);
            dest.writeString(htBookText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each text entry.
         */
        public static final Creator<TextEntity> CREATOR = new Creator<TextEntity>() {
            @Override
            public TextEntity createFromParcel(Parcel in) {
                return new TextEntity(in);
            }

            @Override
            public TextEntity[] newArray(int size) {
                return new TextEntity[size];
            }
        };

        public int getHtBookPointByX() {
            return htBookPointByX;
        }

        public int getHtBookPointByY() {
            return htBookPointByY;
        }

        public String getHtBookText() {
            return htBookText;
        }
    }
}
