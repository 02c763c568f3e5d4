// Stand-in for SmartMediaPicker: the thumbnail loader a picker is given; the system picker draws its own thumbnails, so it is asked nothing
package me.bzcoder.mediapicker;

public interface ImageEngine {
}
