/*
 * Declares the story calls: listing, creating, reading, renaming, buying and deleting stories and
 * their pages, plus the picture wall, gif list and type lookups. Callers get an implementation
 * from ApiService.picBookApi. Each method is a suspending POST to an HttpClient path with a single
 * body bean, serialized by the Retrofit instance's converter. Several request beans are shared
 * across calls: PicBookDetailBean drives both the detail read and video generation, and
 * DeletePicBookBean drives all three story delete calls.
 */
package com.caltania.hzj.http

import com.caltania.hzj.bean.BuyPicBookBean
import com.caltania.hzj.bean.CreatePicBookBean
import com.caltania.hzj.bean.DeletePicBookBean
import com.caltania.hzj.bean.DeletePicWallBean
import com.caltania.hzj.bean.GifBean
import com.caltania.hzj.bean.MinePicBookBean
import com.caltania.hzj.bean.PicBookBean
import com.caltania.hzj.bean.PicBookDetailBean
import com.caltania.hzj.bean.PicWallBean
import com.caltania.hzj.bean.TypeInfoBean
import com.caltania.hzj.bean.UpdatePicBookNameBean
import com.caltania.hzj.bean.UserBean
import com.caltania.hzj.entity.GifListEntity
import com.caltania.hzj.entity.MultiPicBookEntity
import com.caltania.hzj.entity.PicBookDetailEntity
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.entity.PicBookListEntity
import com.caltania.hzj.entity.PicEntity
import com.caltania.hzj.entity.TypeInfoEntity
import com.caltania.hzj.entity.UpdatePicBookFileBean
import com.caltania.library.entity.ResponseEntity

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The three delete methods take the same bean but target different paths: deleteBook posts to
 * deleteBooks, deletePicBookAll to deleteBook and deletePicBook to deletePage, so the bean's
 * fields must suit whichever endpoint is called. deletePicWallList, updatePicBookAudio and
 * updatePicBookImage declare non-null ResponseEntity results, while the others are nullable. For a
 * non-null suspend return type, Retrofit throws when the body is empty instead of returning null,
 * so callers of those three should expect an exception rather than a null check.
 */
interface PicBookApi {

    /**
     * 获取故事列表
     */
    @POST(HttpClient.PIC_BOOK_LIST)
    suspend fun getPicBookList(@Body picBookBean: PicBookBean): ResponseEntity<List<MultiPicBookEntity>>?

    /**
     * 获取上次编辑的故事
     */
    @POST(HttpClient.LAST_EDIT_PIC_BOOK)
    suspend fun lastEditPicBook(@Body userBean: UserBean): ResponseEntity<PicBookEntity>?

    /**
     * 创建故事
     */
    @POST(HttpClient.CREATE_PIC_BOOK)
    suspend fun createPicBook(@Body createPicBookBean: CreatePicBookBean): ResponseEntity<PicBookEntity>?

    /**
     * 生成视频
     */
    @POST(HttpClient.CREATE_VIDEO)
    suspend fun createPicBookVideo(@Body picBookDetailBean: PicBookDetailBean): ResponseEntity<String>?

    /**
     * 删除故事
     */
    @POST(HttpClient.DELETE_BOOK)
    suspend fun deleteBook(@Body deletePicBookBean: DeletePicBookBean): ResponseEntity<String>?

    /**
     * 删除故事
     */
    @POST(HttpClient.DELETE_PIC_BOOK_ALL)
    suspend fun deletePicBookAll(@Body deletePicBookBean: DeletePicBookBean): ResponseEntity<String>?

    /**
     * 删除故事页
     */
    @POST(HttpClient.DELETE_PIC_BOOK)
    suspend fun deletePicBook(@Body deletePicBookBean: DeletePicBookBean): ResponseEntity<String>?


    /**
     * 删除图片墙
     */
    @POST(HttpClient.DELETE_PIC_WALL_LIST)
    suspend fun deletePicWallList(@Body deletePicWallBean: DeletePicWallBean): ResponseEntity<String>

    /**
     * 更新故事名称
     */
    @POST(HttpClient.UPDATE_PIC_BOOK_NAME)
    suspend fun updatePicBookName(@Body updatePicBookNameBean: UpdatePicBookNameBean): ResponseEntity<String>?

    /**
     * 上传故事音乐
     */
    @POST(HttpClient.UPDATE_PIC_BOOK_AUDIO)
    suspend fun updatePicBookAudio(@Body updatePicBookFileBean: UpdatePicBookFileBean): ResponseEntity<String>

    /**
     * 上传故事图片
     */
    @POST(HttpClient.UPDATE_PIC_BOOK_IMAGE)
    suspend fun updatePicBookImage(@Body updatePicBookFileBean: UpdatePicBookFileBean): ResponseEntity<String>

    /**
     * 获取故事详情
     */
    @POST(HttpClient.PIC_BOOK_DETAIL)
    suspend fun getPicBookDetail(@Body picBookDetailBean: PicBookDetailBean): ResponseEntity<PicBookDetailEntity>?

    /**
     * 用户获取自己的故事列表
     */
    @POST(HttpClient.MINE_PIC_BOOK_LIST)
    suspend fun getMinePicBookList(@Body minePicBookBean: MinePicBookBean): ResponseEntity<PicBookListEntity>?

    /**
     * 获取gif列表
     */
    @POST(HttpClient.QUERY_GIF_LIST)
    suspend fun queryGifList(@Body gifBean: GifBean): ResponseEntity<List<GifListEntity>>?

    /**
     * 获取图片墙
     */
    @POST(HttpClient.PIC_WALL_LIST)
    suspend fun getPicWallList(@Body picWallBean: PicWallBean): ResponseEntity<List<PicEntity>>?

    /**
     * 获取故事类型信息
     */
    @POST(HttpClient.TYPE_INFO)
    suspend fun getTypeInfo(@Body typeInfoBean: TypeInfoBean): ResponseEntity<List<TypeInfoEntity>>?

    /**
     * 购买书
     */
    @POST(HttpClient.BUY_PIC_BOOK)
    suspend fun buyPicBook(@Body buyPicBookBean: BuyPicBookBean): ResponseEntity<String>?

}
