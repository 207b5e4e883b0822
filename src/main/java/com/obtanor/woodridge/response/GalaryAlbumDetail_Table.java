/*
 * Holds one album file's details, combining fields decoded from JSON with values the app sets
 * itself. The six @Expose fields carry the file data. The user id, album id and the two selection
 * flags have no @Expose, so a Gson instance that skips unmarked fields neither reads nor writes
 * them, and callers fill them in after decoding. It extends DBFlow's BaseModel.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalaryAlbumDetail_Table extends BaseModel {

    @Expose
   private String FileSize;
    @Expose
   private String FileExtension;
    @Expose
   private String FileName;
    @Expose
   private String IsTemp;
    @Expose
   private String FilePath;
    @Expose
   private String FullFileName;

   /**
    * Set only through its setter after decoding; a freshly decoded object holds null here and in
    * AlbumId.
    */
   private String login_user_id;
   private String AlbumId;
   /**
    * Starts false like selectedForDelete and changes only through its setter; both are local
    * state, not part of the decoded data.
    */
   private boolean selectedLongPressed;


    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public boolean isSelectedForDelete() {
        return selectedForDelete;
    }

    public void setSelectedForDelete(boolean selectedForDelete) {
        this.selectedForDelete = selectedForDelete;
    }

    private boolean selectedForDelete;

    public boolean getSelectedLongPressed() {
        return selectedLongPressed;
    }

    public void setSelectedLongPressed(boolean selectedLongPressed) {
        this.selectedLongPressed = selectedLongPressed;
    }

    public String getAlbumId ()
    {
        return AlbumId;
    }

    public void setAlbumId (String AlbumId)
    {
        this.AlbumId = AlbumId;
    }

    public String getLogin_user_id ()
    {
        return login_user_id;
    }

    public void setLogin_user_id (String login_user_id)
    {
        this.login_user_id = login_user_id;
    }

    public String getFileSize ()
    {
        return FileSize;
    }

    public void setFileSize (String FileSize)
    {
        this.FileSize = FileSize;
    }

    public String getFileExtension ()
    {
        return FileExtension;
    }

    public void setFileExtension (String FileExtension)
    {
        this.FileExtension = FileExtension;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    public String getFullFileName ()
    {
        return FullFileName;
    }

    public void setFullFileName (String FullFileName)
    {
        this.FullFileName = FullFileName;
    }

    @Override
    public String toString()
    {
        // Prints only the six decoded fields, leaving out the user id, album id and both selection
        // flags.
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}
