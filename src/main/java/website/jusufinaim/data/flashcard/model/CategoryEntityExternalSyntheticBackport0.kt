package website.jusufinaim.data.flashcard.model
